/*
 * Hands out the standard coroutine dispatchers behind an injectable interface, so callers choose
 * threads without naming Dispatchers directly.
 */
package com.obvedex.authenticator

import com.obvedex.authenticator.core.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal class AppDispatcherProvider @Inject constructor(): DispatcherProvider{
    override fun main(): MainCoroutineDispatcher
            = Dispatchers.Main

    override fun io(): CoroutineDispatcher
            = Dispatchers.IO

    override fun default(): CoroutineDispatcher
            = Dispatchers.Default

    /**
     * Unconfined starts the coroutine in the caller's thread and keeps it there until its first
     * suspension.
     */
    override fun unconfined(): CoroutineDispatcher
            = Dispatchers.Unconfined
}
