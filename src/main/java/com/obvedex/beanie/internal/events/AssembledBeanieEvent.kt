package com.obvedex.beanie.internal.events

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun getEventTimeStamp(): String {
    val timeNow = Date()
    // Locale.US keeps ASCII digits on any device. The literal 'Z' is only true because the zone is
    // set to UTC below.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(timeNow)
}

/**
 * Null properties count as empty. Any existing anonymousUserId is overwritten, since the
 * right-hand map wins.
 */
fun AssembledBeanieEvent.addAnonymousUserId(anonymousUserId: String): AssembledBeanieEvent =
    this.copy(
        eventProperties = JsonObject(
            (eventProperties ?: mapOf()) + mapOf(
                Pair(
                    "anonymousUserId",
                    JsonPrimitive(anonymousUserId)
                )
            )
        )
    )
