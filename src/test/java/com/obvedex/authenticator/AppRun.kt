package com.obvedex.authenticator

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import java.io.Closeable
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendStandIn
import com.obvedex.authenticator.feature.core.R as CoreR

/**
 * A run of the app as the start command starts it: the backend stand-in up with the JVM's proxy and
 * trust settings pointing at it, then the application and MainActivity. Test classes using it carry
 * `@LazyApplication(LazyLoad.ON)`, so the application starts only once the stand-in is up.
 */
class AppRun : Closeable {
    val standIn = BackendStandIn().start().apply { applySetting() }
    val application: AuthenticatorApplication get() = RuntimeEnvironment.getApplication() as AuthenticatorApplication
    lateinit var activity: MainActivity

    fun launch() = apply {
        application
        // Robolectric otherwise runs each frame's animations to their end at once, moving its clock
        // across a whole code period; paused, frames come as settle moves the clock.
        ShadowChoreographer.setPaused(true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    /** Lets the main looper and the app's background work run for [millis], Robolectric's clock keeping pace. */
    fun settle(millis: Long = 1_500) = repeat((millis / 100).toInt()) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The fragment that shows in the navigation host. */
    val screen: Fragment?
        get() = (activity.supportFragmentManager.findFragmentById(CoreR.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    override fun close() {
        standIn.clearSetting()
        standIn.stop()
    }
}
