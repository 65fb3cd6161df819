/*
 * Activity that registers the in-app update manager as a lifecycle observer, inflates the main
 * layout, applies horizontal insets and lets content draw behind the system bars. On each start it
 * triggers the FCM heartbeat broadcasts. On creation and on every resume it asks Google Play
 * Services to become available. When an action mode closes, it restores the status bar colour once
 * the action mode bar is hidden. Failed results of the immediate update flow are logged.
 */
package com.obvedex.authenticator

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import com.google.android.gms.common.GoogleApiAvailability
import com.obvedex.authenticator.core.applyHorizontalWindowInsets
import com.obvedex.authenticator.databinding.ActivityMainBinding
import com.obvedex.authenticator.feature.inappupdate.ImmediateInAppUpdateManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var fcmHeartbeat: FcmHeartbeat

    @Inject
    lateinit var immediateInAppUpdateManager: ImmediateInAppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An observer added during onCreate is still brought up to the current state, so the
        // manager receives ON_CREATE and every later lifecycle event of this activity.
        lifecycle.addObserver(immediateInAppUpdateManager)
        val binding: ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.root.applyHorizontalWindowInsets()

        // Lay the content out behind the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Applied only from API 27 (O_MR1); on older versions the flags stay unset and content
            // remains inside the bars.
            binding.root.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }

        // Prompt user to update their Google Play Services if not already done
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the activity from the background triggers the
        // broadcasts again.
        fcmHeartbeat.broadcastIntents()
    }

    /**
     * A layout pass can happen before the action mode bar is actually hidden, so the colour reset
     * waits in a global layout listener until the bar reports not VISIBLE.
     */
    override fun onSupportActionModeFinished(mode: ActionMode) {
        super.onSupportActionModeFinished(mode)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            val actionModeBarId = com.google.android.material.R.id.action_mode_bar
            val actionModeBar: View? = findViewById(actionModeBarId)
            val viewTreeObserver = actionModeBar?.viewTreeObserver
            // If the bar view is not found, no listener is added and the status bar colour is left
            // as it is.
            if (actionModeBar != null && viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (actionModeBar.visibility != View.VISIBLE) {
                            window?.let { w ->
                                w.statusBarColor = ContextCompat.getColor(
                                    this@MainActivity,
                                    R.color.statusBarColor
                                )
                            }
                            // The listener removes itself after the first reset, so each finished
                            // action mode leaves nothing behind; while the bar stays visible, it
                            // stays registered and checks again on the next layout.
                            viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                    }
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Prompt user to update their Google Play Services if not already done
        GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying the update manager's request code are inspected here; all other
        // results go only to super.
        if (requestCode == ImmediateInAppUpdateManager.IMMEDIATE_IN_APP_UPDATE_REQUEST_CODE) {
            // Any result other than RESULT_OK is only logged; the activity carries on.
            if (resultCode != RESULT_OK) {
                Timber.e("Update flow failed! Result code: $resultCode")
            }
        }
    }
}
