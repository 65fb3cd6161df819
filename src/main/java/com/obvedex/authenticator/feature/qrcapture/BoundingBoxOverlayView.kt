/*
 * Draws red outlined rectangles over its own area. update replaces the stored list and calls
 * invalidate, so the next onDraw paints only the latest rectangles.
 */
package com.obvedex.authenticator.feature.qrcapture

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

internal class BoundingBoxOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        strokeWidth = 4f
        style = Paint.Style.STROKE
        color = Color.RED
    }

    /**
     * Rect coordinates are drawn as given, in this view's space. Passing an empty list clears the
     * overlay on the next draw.
     */
    private val bounds = mutableListOf<Rect>()

    fun update(rect: List<Rect>) {
        bounds.clear()
        bounds.addAll(rect)

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bounds.forEach { rect ->
            canvas.drawRect(rect, paint)
        }
    }
}
