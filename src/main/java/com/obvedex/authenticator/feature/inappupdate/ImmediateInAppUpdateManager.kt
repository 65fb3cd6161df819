/*
 * Forces an immediate Play in-app update when the installed version code is below the minimum set
 * in Firebase Remote Config. On create, it first checks that an update is available and that the
 * immediate type is allowed. Only then does it fetch the remote minimum and start the update flow.
 * On each resume it restarts an immediate update that is already in progress. The work runs in the
 * activity's lifecycleScope, and any failure ends in a handler that only logs a warning.
 */
package com.obvedex.authenticator.feature.inappupdate

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obvedex.authenticator.BuildConfig
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class ImmediateInAppUpdateManager @Inject constructor(
    private val activity: Activity,
    private val remoteConfig: FirebaseRemoteConfig,
    private val appUpdateManager: AppUpdateManager
) : LifecycleObserver {

    companion object {
        const val IMMEDIATE_IN_APP_UPDATE_REQUEST_CODE = 1444
        const val IMMEDIATE_IN_APP_UPDATE_FAILED = 1

        private const val REMOTE_CONFIG_MIN_APP_VERSION_CODE_KEY = "min_app_version_code"
    }

    /**
     * Catches failures from the update-info lookup, the Remote Config fetch or the update start,
     * so the activity keeps running without an update.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.w(throwable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = (activity as AppCompatActivity).lifecycleScope.launch(coroutineExceptionHandler) {
        val appUpdateInfo = await(appUpdateManager.appUpdateInfo)

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
            appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            // Remote Config is fetched only after an immediate update is known to be available, so
            // most launches skip the network fetch.
            if (appUpdateRequired()) {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    IMMEDIATE_IN_APP_UPDATE_REQUEST_CODE
                )
            }
        }
    }

    private suspend fun appUpdateRequired(): Boolean {
        // If the fetch fails, the exception ends the coroutine and no update flow starts.
        remoteConfig.fetchAndActivate().await()

        val minAppVersionCode = remoteConfig.getLong(REMOTE_CONFIG_MIN_APP_VERSION_CODE_KEY)

        // With VERSION_CODE 40 and a remote minimum of 42, the update is required. An unset key
        // reads as 0, so no update is forced.
        return BuildConfig.VERSION_CODE < minAppVersionCode
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() = (activity as AppCompatActivity).lifecycleScope.launch(coroutineExceptionHandler) {
        val appUpdateInfo = await(appUpdateManager.appUpdateInfo)

        // This state means an update was already started by the app. Restarting the flow brings
        // the user back to the update screen instead of into the app.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                IMMEDIATE_IN_APP_UPDATE_REQUEST_CODE
            )
        }
    }

    /**
     * Turns the Play Core task into a suspend call. A failed task resumes with a Throwable
     * wrapping its exception, which ends in coroutineExceptionHandler.
     */
    private suspend fun await(task: Task<AppUpdateInfo>) = suspendCoroutine<AppUpdateInfo> { cont ->
        task.addOnCompleteListener {
            if (it.isSuccessful) {
                cont.resume(it.result)
            } else {
                cont.resumeWithException(Throwable(it.exception))
            }
        }
    }
}
