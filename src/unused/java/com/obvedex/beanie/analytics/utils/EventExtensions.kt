package com.obvedex.beanie.analytics.utils

import com.obvedex.beanie.analytics.Injection
import com.obvedex.beanie.analytics.data.BeanieEvent
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

// Each stored event holds its JSON as a string; parse them all into one array.
internal fun List<BeanieEvent>.toRequest(): JsonArray = JsonArray(map {
    // Throws if any stored string is not a JSON object, so one bad event fails the whole batch.
    Injection.json.decodeFromString<JsonObject>(it.event)
})

internal fun List<BeanieEvent>.ids(): List<Long> = map { it.id }
