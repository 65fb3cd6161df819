/*
 * Fixed thresholds for RealInAppReviewService: a review is asked for only once the stored count
 * exceeds maxCount.
 */
package com.obvedex.authenticator.feature.inappreview

sealed class InAppNotificationActionedCounter(val maxCount: Int) {

    object InAppNotificationActioned : InAppNotificationActionedCounter(8)

    object InAppNotificationActionedTest : InAppNotificationActionedCounter(3)

    object InAppNotificationActionedDebug : InAppNotificationActionedCounter(1)
}
