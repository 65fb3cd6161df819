package com.obvedex.authenticator.core

/**
 * A view's padding before any window insets were added.
 */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
