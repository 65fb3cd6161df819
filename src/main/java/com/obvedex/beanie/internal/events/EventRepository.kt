package com.obvedex.beanie.internal.events

import com.obvedex.beanie.BeanieConfig
import com.obvedex.beanie.data.QueuedBeanieEvent
import com.obvedex.beanie.data.QueuedBeanieEventQueries
import com.obvedex.beanie.internal.BeanieCoroutineScope
import com.obvedex.beanie.internal.BeanieLog
import com.obvedex.beanie.internal.Injection
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Keeps events in the local queue and posts them to the events API in batches. Callers run its
 * members on [BeanieCoroutineScope], so queue and network work never overlap.
 */
internal class EventRepository(
    private val remoteSource: EventApiAdapter,
    private val localSource: QueuedBeanieEventQueries,
    private val config: BeanieConfig,
) {
    init {
        // Rows left SENDING by a process that died mid-send go back to the queue before the first
        // flush.
        BeanieCoroutineScope.launch { localSource.cleanEventsData() }
    }

    /**
     * Queues the event and sends the whole queue once it holds flushingEventCount events.
     */
    suspend fun sendEvent(event: AssembledBeanieEvent) {
        localSource.insertWithTime(
            Injection.json.encodeToString(AssembledBeanieEvent.serializer(), event),
            event.timestamp
        )
        BeanieLog.eventQueued(event)
        val eventsToSend = localSource.getEventsToSend().executeAsList()
        if (eventsToSend.size >= config.flushingEventCount) {
            sendEvents(eventsToSend)
        }
    }

    suspend fun flushEvents() {
        BeanieLog.d("flush!")
        val eventsToSend = localSource.getEventsToSend().executeAsList()
        if (eventsToSend.isNotEmpty()) {
            sendEvents(eventsToSend)
        }
    }

    /**
     * Marks the batch SENDING while the request is out. A 2xx answer deletes it (a body of "0" is
     * only logged); any other answer or an exception puts it back to NOT_SENT for the next flush.
     */
    private suspend fun sendEvents(events: List<QueuedBeanieEvent>) {
        val ids = events.ids()
        localSource.updateEventsStatus(SendingStatus.SENDING, ids)
        BeanieLog.d("send events: $ids")
        try {
            val response = remoteSource.send(events.toRequest())
            BeanieLog.d("responseCode ${response.code()}")
            if (response.isSuccessful) {
                localSource.deleteEvents(ids)
                when (response.body()?.string()) {
                    "1" -> BeanieLog.d(MSG_EVENT_ACCEPTED)
                    "0" -> BeanieLog.e(MSG_EVENT_REJECTED)
                }
            } else {
                localSource.updateEventsStatus(SendingStatus.NOT_SENT, ids)
            }
        } catch (e: Exception) {
            BeanieLog.d("Exception when sending events", e)
            localSource.updateEventsStatus(SendingStatus.NOT_SENT, ids)
        }
    }

    companion object {
        const val MSG_EVENT_ACCEPTED = "response body 1: event accepted"
        const val MSG_EVENT_REJECTED = "response body 0: event rejected"
    }
}

/**
 * Each stored event string is parsed back into a JSON object; a string that is not a JSON object
 * throws.
 */
internal fun List<QueuedBeanieEvent>.toRequest(): JsonArray =
    JsonArray(
        map { Injection.json.decodeFromString<JsonObject>(it.event) },
    )

internal fun List<QueuedBeanieEvent>.ids() = map { it.id }
