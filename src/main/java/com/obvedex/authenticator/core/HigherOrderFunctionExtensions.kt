package com.obvedex.authenticator.core

/**
 * Invokes the receiver repeatedly while [shouldRetry] returns true for the last value and the 1-based iteration count.
 */
suspend fun <T> (suspend () -> T).repeatWhile(
    shouldRetry: suspend (previousValue: T, iteration: Int) -> Boolean
): T {
    var iteration = 0
    var result: T
    // The receiver always runs at least once, and shouldRetry first sees iteration 1. With
    // shouldRetry = { _, n -> n < 3 } it runs three times.
    do {
        result = invoke()
        iteration += 1
    } while (shouldRetry(result, iteration))
    return result
}
