package com.obvedex.authenticator.core

/**
 * A view's margins before any window insets were added.
 */
data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)
