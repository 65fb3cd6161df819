/*
 * Keeps an in-app review counter and a "review requested" flag in a preferences DataStore. It
 * passes review-flow calls straight through to the Play ReviewManager. Callers raise the counter
 * with incrementInAppReviewCounter. shouldAskForReview compares that counter with the injected
 * threshold. markReviewRequestSent sets the flag, which keeps shouldAskForReview false from then
 * on. Read and write failures are logged with Timber and mostly replaced by defaults rather than
 * passed to callers.
 */
package com.obvedex.authenticator.feature.inappreview

import android.app.Activity
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.obvedex.authenticator.core.DispatcherProvider
import com.obvedex.authenticator.inappreview.base.InAppReviewService
import java.io.IOException
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber

private const val dataStoreName = "verificationActionedCounter"

@Singleton
class RealInAppReviewService(
    context: Context,
    dispatcherProvider: DispatcherProvider,
    private val reviewManager: ReviewManager,
    private val inAppNotificationActionedCounter: InAppNotificationActionedCounter
) : InAppReviewService {
    /**
     * Builds a preferences DataStore whose file is named by dataStoreName. Its work runs on the IO
     * dispatcher, and SupervisorJob keeps one failed child from cancelling the whole scope.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = dataStoreName,
        scope = CoroutineScope(dispatcherProvider.io() + SupervisorJob())
    )
    private val dataStore = context.dataStore

    private val inAppNotificationActionedCounterKey =
        intPreferencesKey("IN_APP_NOTIFICATION_ACTIONED_COUNTER_KEY")

    private val inAppReviewRequestedKey =
        booleanPreferencesKey("IN_APP_REVIEW_REQUESTED_KEY")

    override fun requestReviewFlow(): Task<ReviewInfo> {
        return reviewManager.requestReviewFlow()
    }

    override fun launchReviewFlow(
        activity: Activity,
        reviewInfo: ReviewInfo
    ): Task<Void?> {
        return reviewManager.launchReviewFlow(activity, reviewInfo)
    }

    /**
     * Reads one snapshot: first() takes the current preferences and stops collecting. A missing
     * key counts as 0.
     */
    override suspend fun getInAppReviewCounter(): Int {
        return dataStore.data.map {
            it[inAppNotificationActionedCounterKey] ?: 0
        }.catch { exception ->
            Timber.e(exception, "Failed to get the verification actioned counter")
            // Only an IOException from reading the file becomes 0; any other exception reaches the
            // caller.
            if (exception is IOException) {
                emit(0)
            } else {
                throw exception
            }
        }.first()
    }

    override suspend fun shouldAskForReview(): Boolean {
        return dataStore.data.map {
            val count = it[inAppNotificationActionedCounterKey] ?: 0
            val hasBeenRequested = it[inAppReviewRequestedKey] ?: false
            // The counter must be strictly above maxCount. With maxCount 8, a count of 8 gives
            // false. A count of 9 gives true only while the requested flag is unset.
            count > inAppNotificationActionedCounter.maxCount && !hasBeenRequested
        }.catch { exception ->
            Timber.e(exception)
            // Unlike the other reads, any exception here yields false, so a broken store never
            // triggers a review prompt.
            emit(false)
        }.first()
    }

    override suspend fun incrementInAppReviewCounter() {
        runCatching {
            // edit runs the read and the increment as one atomic transaction, so concurrent
            // increments are not lost. A missing key starts from 0, so the first call stores 1.
            dataStore.edit {
                val current = it[inAppNotificationActionedCounterKey] ?: 0
                it[inAppNotificationActionedCounterKey] = current + 1
            }
        }.onFailure {
            Timber.e(it, "Failed to increment in app review counter")
        }
    }

    override suspend fun markReviewRequestSent() {
        runCatching {
            dataStore.edit {
                it[inAppReviewRequestedKey] = true
            }
        }.onFailure {
            Timber.e(it, "Failed to mark request as sent")
        }
    }

    /**
     * A missing flag reads as false. As with the counter, only an IOException is turned into a
     * default.
     */
    override suspend fun hasReviewRequestBeenSent(): Boolean {
        return dataStore.data.map {
            it[inAppReviewRequestedKey] ?: false
        }.catch { exception ->
            Timber.e(exception, "Failed to verify if the request was sent before")
            if (exception is IOException) {
                emit(false)
            } else {
                throw exception
            }
        }.first()
    }
}
