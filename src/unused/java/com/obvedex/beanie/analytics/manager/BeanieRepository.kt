/*
 * Stores analytics events in a local queue and sends them in batches to a remote API, and asks
 * that API to merge an anonymous user id with a known one. handleEvent inserts each event and
 * sends every pending event once their count reaches a threshold; flush sends whatever is pending;
 * cleanData clears stored data first and then flushes. sendEvents marks a batch SENDING, deletes
 * it after an HTTP success and sets it back to NOT_SENT on a failed status or an exception. All
 * work runs in coroutines launched on BeanieCoroutineScope, and every request goes through
 * requestApi, which picks one of three callbacks.
 */
package com.obvedex.beanie.analytics.manager

import androidx.work.WorkManager
import com.obvedex.beanie.analytics.BeanieAnalyticsConfig
import com.obvedex.beanie.analytics.BeanieCoroutineScope
import com.obvedex.beanie.analytics.BeanieLog
import com.obvedex.beanie.analytics.data.BeanieEvent
import com.obvedex.beanie.analytics.data.BeanieEventQueries
import com.obvedex.beanie.analytics.data.SendingStatus
import com.obvedex.beanie.analytics.network.BeanieApiAdapter
import com.obvedex.beanie.analytics.utils.ids
import com.obvedex.beanie.analytics.utils.toRequest
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

internal class BeanieRepository(
    private val remoteSource: BeanieApiAdapter,
    private val localSource: BeanieEventQueries,
    config: BeanieAnalyticsConfig,
    workManager: WorkManager,
) {
    // Number of queued events that triggers an immediate send.
    private val triggerEventsCount = if (config.isDebug) 1 else 10

    init {
        // Each construction of a repository makes this scheduling call for the periodic flush
        // work.
        FlushingWorker.schedulePeriodicWork(workManager)
    }

    /**
     * Only building the body can throw here; the request runs later in a coroutine, so
     * successCallback runs only after a 2xx response and never after a failed status or an
     * exception.
     */
    @Throws(JSONException::class)
    fun mergeUser(userId: String, anonymousUserId: String, successCallback: () -> Unit) {
        val mergeBody = JSONObject().apply {
            put("anonymousId", anonymousUserId)
            put("xeroUserId", userId)
        }

        BeanieCoroutineScope.launch {
            requestApi(
                {
                    remoteSource.mergeUser(mergeBody.toString().toRequestBody())
                },
                onSuccess = {
                    successCallback()
                    BeanieLog.d("merge userId successfully")
                },
                onFailed = {
                    BeanieLog.d("merge userId failed")
                },
                onError = {
                    BeanieLog.d("merge userId failed")
                }
            )
        }
    }

    /**
     * With a threshold of 10, the tenth pending event sends all ten in one batch, and in debug
     * mode each event is sent as soon as it is stored.
     */
    fun handleEvent(event: JSONObject) {
        BeanieCoroutineScope.launch {
            localSource.insert(event.toString())
            val eventsToSend = localSource.getEventsToSend().executeAsList()

            if (eventsToSend.size >= triggerEventsCount) {
                sendEvents(eventsToSend)
            }
        }
    }

    fun flush() {
        BeanieCoroutineScope.launch {
            BeanieLog.d("flush!")
            val eventsToSend = localSource.getEventsToSend().executeAsList()
            if (eventsToSend.isNotEmpty()) {
                sendEvents(eventsToSend)
            }
        }
    }

    /**
     * flush launches its own coroutine, so it reads the pending events only after cleanEventsData
     * has finished.
     */
    fun cleanData() {
        BeanieCoroutineScope.launch {
            localSource.cleanEventsData()
            flush()
        }
    }

    private suspend fun sendEvents(events: List<BeanieEvent>) {
        // Events are deleted on any 2xx response whatever the body holds; a body of "1" or "0"
        // only picks the log message, and any other body logs nothing.
        localSource.updateEventsStatus(SendingStatus.SENDING, events.ids())

        val eventsJson = events.toRequest()
        BeanieLog.d("send events: ${events.ids()}")
        BeanieLog.d("send $eventsJson")

        requestApi({
            remoteSource.send(eventsJson)
        },
            onSuccess = {
                localSource.deleteEvents(events.ids())

                when (it?.string()) {
                    "1" -> {
                        BeanieLog.d(MSG_EVENT_ACCEPTED)
                    }

                    "0" -> {
                        BeanieLog.e(MSG_EVENT_REJECTED)
                    }
                }
            },
            onFailed = {
                localSource.updateEventsStatus(SendingStatus.NOT_SENT, events.ids())
            },
            onError = {
                localSource.updateEventsStatus(SendingStatus.NOT_SENT, events.ids())
            })
    }

    /**
     * Runs [request] and hands the result to [onSuccess] or [onFailed] by HTTP status;
     * any exception along the way ends in [onError].
     */
    private suspend fun requestApi(
        request: suspend () -> Response<ResponseBody>,
        onSuccess: (ResponseBody?) -> Unit = {},
        onFailed: (Response<ResponseBody>) -> Unit = {},
        onError: () -> Unit = {},
    ) {
        try {
            val response = request()
            BeanieLog.d("responseCode ${response.code()}")
            // isSuccessful covers codes 200 to 299, so a 204 response reaches onSuccess with a
            // body that may be null.
            if (response.isSuccessful) {
                onSuccess(response.body())
            } else {
                onFailed(response)
            }
        } catch (e: Exception) {
            BeanieLog.d("Exception when sending request", e)
            onError()
        }
    }

    /**
     * Log texts for the two response bodies that sendEvents recognises.
     */
    companion object {
        const val MSG_EVENT_ACCEPTED = "response body 1: event accepted"
        const val MSG_EVENT_REJECTED = "response body 0: event rejected"
    }
}
