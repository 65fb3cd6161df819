/*
 * Declares the contract for running the Play in-app review flow, plus a suspend-based review
 * counter and a sent flag that let callers decide when to prompt.
 */
package com.obvedex.authenticator.inappreview.base

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

interface InAppReviewService {
    fun requestReviewFlow(): Task<ReviewInfo>

    /**
     * Takes the ReviewInfo produced by a completed requestReviewFlow task, so it must follow that
     * call.
     */
    fun launchReviewFlow(
        activity: Activity,
        reviewInfo: ReviewInfo
    ): Task<Void?>

    suspend fun incrementInAppReviewCounter()

    suspend fun getInAppReviewCounter(): Int

    suspend fun hasReviewRequestBeenSent(): Boolean

    suspend fun markReviewRequestSent()

    suspend fun shouldAskForReview(): Boolean
}
