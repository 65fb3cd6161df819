package com.obvedex.authenticator.feature.core

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Extension method to retrieve a result from a fragment
 */
fun <T> Fragment.getNavigationResult(key: String = "result") = findNavController()
    .currentBackStackEntry
    ?.savedStateHandle
    ?.get<T>(key)

/**
 * Extension method to retrieve a result livedata from a fragment
 */
fun <T> Fragment.getNavigationResultLiveData(key: String = "result") = findNavController()
    .currentBackStackEntry
    ?.savedStateHandle
    ?.getLiveData<T>(key)

/**
 * Extension method to set a result from a fragment
 */
fun <T> Fragment.setNavigationResult(result: T, key: String = "result") {
    // Writes to the entry below, so that fragment reads it from its currentBackStackEntry. With no
    // previous entry, nothing is stored.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
