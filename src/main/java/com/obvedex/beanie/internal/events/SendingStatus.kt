/*
 * Status of a queued event row: waiting for a flush, or inside an unanswered request.
 */
package com.obvedex.beanie.internal.events

enum class SendingStatus {
    NOT_SENT,
    SENDING,
}
