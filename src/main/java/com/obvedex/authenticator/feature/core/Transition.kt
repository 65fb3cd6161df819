/*
 * Pairs a state value with the value it replaced.
 */
package com.obvedex.authenticator.feature.core

internal data class Transition<T>(
    val currentValue: T,
    val previousValue: T
)
