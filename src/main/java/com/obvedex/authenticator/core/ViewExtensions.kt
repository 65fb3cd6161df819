/*
 * Lets a view move its margins or padding by the system window insets each time insets are
 * dispatched to it. doOnApplyWindowInsets captures the view's margins and padding once. It then
 * installs a listener that hands them to a callback, and asks for an insets pass once the view is
 * attached. The apply helpers each add an inset to the captured value, not the current one, so
 * repeated dispatches never pile up.
 */
package com.obvedex.authenticator.core

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

fun View.doOnApplyWindowInsets(
    f: (view: View, insets: WindowInsets, initialMarginDimens: InitialMargin, initialPadding : InitialPadding) -> Unit
) {
    /**
     * Record the initial padding of the view and the initial margin.
     * This is not available outside the block here so we need to record it somehow
     * to be consumable in the listener.
     */

    val (initialMargin, initialPadding) = recordInitialState()

    setOnApplyWindowInsetsListener { v, insets ->
        f(v, insets, initialMargin, initialPadding)
        // Insets are returned unconsumed, so child views still receive them.
        insets
    }

    // Without this request, the listener would wait until something else dispatched insets.
    requestApplyInsetsWhenAttached()
}

private fun View.recordInitialState (): Pair<InitialMargin, InitialPadding> {
    var left = 0; var top = 0; var right = 0; var bottom = 0
    // Views whose layout params carry no margins get a base margin of zero on every side.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        left   = (layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        top    = (layoutParams as ViewGroup.MarginLayoutParams).topMargin
        right  = (layoutParams as ViewGroup.MarginLayoutParams).rightMargin
        bottom = (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
    }
    val initialMargin = InitialMargin(left, top, right, bottom)
    val initialPadding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    return Pair(initialMargin, initialPadding)
}


fun View.requestApplyInsetsWhenAttached() {
    if (isAttachedToWindow) {
        // We're already attached, just request as normal
        requestApplyInsets()
    } else {
        // We're not attached to the hierarchy, add a listener to
        // request when we are
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself on first attach, so later re-attachments do not
                // request insets again.
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}



fun View.applyTopWindowInsets() {
    doOnApplyWindowInsets { view, windowInsets, initialMargin, _ ->
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Example: a base top margin of 16 and a 24 px status bar give 40, and a second dispatch
        // still gives 40, not 64.
        params.topMargin =
            initialMargin.top + windowInsets.systemWindowInsetTop
        view.layoutParams = params
    }
}

fun View.applyBottomWindowInsets() {
    doOnApplyWindowInsets { view, windowInsets, initialMargin, _ ->
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin =
            initialMargin.bottom + windowInsets.systemWindowInsetBottom
        view.layoutParams = params
    }
}


fun View.applyBottomWindowInsetsToPadding() {
    doOnApplyWindowInsets { view, windowInsets, _, initialPadding ->
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        // Only the bottom padding changes, using the stable inset; the other sides keep their
        // current values.
        setPadding(paddingLeft,
            paddingTop,
            paddingRight,
            initialPadding.bottom + windowInsets.stableInsetBottom)
        view.layoutParams = params
    }
}


fun View.applyHorizontalWindowInsets() {
    doOnApplyWindowInsets { view, windowInsets, initialMargin, _ ->
        val params = view.layoutParams as ViewGroup.MarginLayoutParams
        params.let {
            it.rightMargin = initialMargin.right + windowInsets.systemWindowInsetRight
            it.leftMargin = initialMargin.left + windowInsets.systemWindowInsetLeft
        }
        view.layoutParams = params
    }
}
