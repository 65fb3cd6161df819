package com.obvedex.authenticator

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendStandIn

/**
 * The start command (README): launches the app in Robolectric the way the launcher does, the
 * application and then MainActivity, with the backend stand-in running and the JVM's proxy and
 * trust settings pointing at it. It prints the screen that shows and the texts on it, and saves a
 * PNG of it. It is no test: surefire does not run it, [main] runs it through JUnit.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @Test
    fun start() {
        ShadowChoreographer.setPaused(true) // frames come as the clock moves, as in AppRun
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        val host = activity.supportFragmentManager.findFragmentById(com.obvedex.authenticator.feature.core.R.id.nav_host_fragment) as NavHostFragment
        val screen = host.childFragmentManager.fragments.lastOrNull()?.javaClass?.simpleName ?: "none"
        println("Screen: $screen")
        texts(activity.window.decorView).forEach { println("  $it") }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/$screen.png").apply { parentFile.mkdirs() }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: $png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val standIn = BackendStandIn().start()
            standIn.log = { println("Stand-in: $it") }
            standIn.applySetting()
            // Robolectric adds Conscrypt to the JVM's security providers: the stand-in's TLS is set up before that.
            OkHttpClient().newCall(Request.Builder().url("https://${BackendStandIn.TIME_HOST}/").head().build()).execute().close()
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            standIn.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
