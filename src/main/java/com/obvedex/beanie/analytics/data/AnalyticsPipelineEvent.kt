package com.obvedex.beanie.analytics.data

import java.util.UUID

/**
 * Analytics Event Payload.
 */
data class AnalyticsPipelineEvent(val contractId: UUID,
                       val contractVersion: String,
                       val properties: Map<String, Any>? = null)
