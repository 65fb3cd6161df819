package com.obvedex.beanie.internal.events

import com.obvedex.beanie.data.QueuedBeanieEvent
import com.obvedex.beanie.internal.Injection
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Each stored event string is parsed back into a JSON object; a string that is not a JSON object
 * throws.
 */
internal fun List<QueuedBeanieEvent>.toRequest(): JsonArray =
    JsonArray(
        map { Injection.json.decodeFromString<JsonObject>(it.event) },
    )

internal fun List<QueuedBeanieEvent>.ids() = map { it.id }
