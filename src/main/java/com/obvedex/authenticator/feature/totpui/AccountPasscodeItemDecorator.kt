/*
 * Adds a gap above every account card except the first by setting its top offset to eight
 * density-independent pixels, which are converted to pixels once when the decorator is built.
 */
package com.obvedex.authenticator.feature.totpui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Spaces the account cards apart vertically; the first card keeps its own top margin.
 */
class AccountPasscodeItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Rounded to whole pixels; at a density of 2.75, 8 × 2.75 = 22 px.
     */
    private val spacing = (SPACING_DP * context.resources.displayMetrics.density).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and views with no adapter position (reported as -1) get no top offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = spacing
        }
    }

    private companion object {
        const val SPACING_DP = 8
    }
}
