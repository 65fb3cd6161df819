package com.obvedex.authenticator.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Callers get dispatchers through this injectable interface rather than fixed ones, so another
 * set, such as test dispatchers, can be supplied.
 */
interface DispatcherProvider {
    /**
     * A coroutine dispatcher that is confined to the main thread operating with UI objects.
     */
    fun main(): CoroutineDispatcher

    /**
     * A coroutine dispatcher that is not confined to any specific thread.
     */
    fun unconfined(): CoroutineDispatcher

    /**
     * The coroutine dispatcher that is designed for offloading blocking IO tasks to a shared pool of threads.
     */
    fun io(): CoroutineDispatcher

    /**
     * The coroutine dispatcher that is optimized to perform CPU-intensive work outside the main thread.
     * Example use cases include:
     * Sorting a list
     * Parsing JSON
     * DiffUtils
     */
    fun default(): CoroutineDispatcher
}
