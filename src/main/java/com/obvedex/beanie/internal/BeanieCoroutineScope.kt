/*
 * Provides one coroutine scope backed by a single-thread executor, and a launcher function that
 * starts suspend blocks in it.
 */
package com.obvedex.beanie.internal

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

internal object BeanieCoroutineScope {
  /**
   * Blocks launched here share one thread, so they never run in parallel with each other.
   */
  private val singleThreadCoroutineScope: CoroutineScope =
      CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

  // Runs each block on the single-threaded scope; replaceable.
  internal var launch: (suspend CoroutineScope.() -> Unit) -> Unit = {
    singleThreadCoroutineScope.launch(block = it)
  }
}
