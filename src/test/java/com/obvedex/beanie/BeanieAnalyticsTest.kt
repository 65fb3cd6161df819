package com.obvedex.beanie

import androidx.work.Configuration
import androidx.work.WorkManager
import com.obvedex.authenticator.di.BeanieModule
import com.obvedex.beanie.events.ScreenViewEvent
import com.obvedex.beanie.internal.BeanieCoroutineScope
import com.obvedex.beanie.internal.Injection
import com.obvedex.beanie.internal.events.SendingStatus
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BeanieAnalyticsTest {
    private val backend = BackendStandIn()
    private val application = RuntimeEnvironment.getApplication()
    private lateinit var beanie: BeanieAnalytics

    @Before
    fun setUp() {
        backend.start().applySetting()
        if (!WorkManager.isInitialized()) {
            // Runs work on the calling thread, and is initialized only once, since WorkManager
            // refuses a second initialize.
            WorkManager.initialize(application, Configuration.Builder().setExecutor { it.run() }.build())
        }
        // The app's release config: events wait in the queue until a flush or the tenth event.
        beanie = BeanieModule().provideBeanieAnalytics(application)
        // Lets the work started by building the object finish before a test counts the queue rows.
        drain()
    }

    @After
    fun tearDown() {
        backend.clearSetting()
        backend.stop()
    }

    @Test
    fun queuedEventIsPostedOnFlushAndDeleted() {
        beanie.sendEvent(ScreenViewEvent.create("verify", "component", "Accounts"))
        drain()
        val queued = queue()
        assertEquals(1, queued.size)
        assertTrue(backend.events().isEmpty())

        flush()

        val stored = Json.parseToJsonElement(queued.single().event).jsonObject
        val posted = backend.events().single()
        assertEquals(stored, posted)
        assertEquals("8b96c090-6391-4968-ba15-0f86ff5d6cda", posted["contractId"]!!.jsonPrimitive.content)
        assertEquals("Accounts", posted["eventProperties"]!!.jsonObject["screenName"]!!.jsonPrimitive.content)
        assertTrue(queue().isEmpty())
    }

    @Test
    fun failedPostLeavesEventsUnsentForTheNextFlush() {
        backend.analyticsDown = true
        beanie.sendEvent(ScreenViewEvent.create("verify", "component", "Accounts"))
        drain()
        flush()
        // After a 503 the row goes back to NOT_SENT; it is neither left SENDING nor deleted.
        assertEquals(listOf(SendingStatus.NOT_SENT), queue().map { it.sending })

        backend.analyticsDown = false
        flush()
        assertEquals(1, backend.events().size)
        assertTrue(queue().isEmpty())
    }

    private fun queue() = Injection.beanieDatabase.queuedBeanieEventQueries.getAllEvents().executeAsList()

    // The post suspends the library's thread until the answer comes: waits until no row is SENDING.
    private fun flush() {
        Injection.provideBeanieInteractor().onScheduledBackgroundFlush()
        val deadline = System.currentTimeMillis() + 30_000
        do {
            // Polls every 20 ms, draining each time, for at most 30 s; past the deadline it
            // returns, and the assertions that follow fail.
            Thread.sleep(20)
            drain()
        } while (queue().any { it.sending == SendingStatus.SENDING } && System.currentTimeMillis() < deadline)
    }

    // The library runs its work on one thread in order: waits for what was launched so far.
    private fun drain() {
        val done = CountDownLatch(1)
        BeanieCoroutineScope.launch { done.countDown() }
        // Fails the test if the library's thread does not reach the marker within 30 s.
        assertTrue(done.await(30, TimeUnit.SECONDS))
    }
}
