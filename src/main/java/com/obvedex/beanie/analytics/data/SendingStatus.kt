/*
 * Lists the two sending states a stored event row can hold.
 */
package com.obvedex.beanie.analytics.data

enum class SendingStatus {
    NOT_SENT, SENDING
}
