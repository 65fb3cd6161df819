/*
 * Runs launched blocks in a scope backed by one dedicated thread, so no two blocks execute in
 * parallel.
 */
package com.obvedex.beanie.analytics

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal object BeanieCoroutineScope {

    private val singleThreadCoroutineScope: CoroutineScope =
        CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    /**
     * Reassigning this changes where every later launch runs.
     */
    internal var launch: (suspend CoroutineScope.() -> Unit) -> Unit = { singleThreadCoroutineScope.launch(block = it) }
}
