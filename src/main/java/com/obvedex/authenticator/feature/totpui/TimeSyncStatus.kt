/*
 * Closed set of singleton states for a time sync: in progress, four outcomes, or none.
 */
package com.obvedex.authenticator.feature.totpui

sealed class TimeSyncStatus {
    object Syncing : TimeSyncStatus()
    object Success : TimeSyncStatus()
    object NoChange : TimeSyncStatus()
    object ServerError : TimeSyncStatus()
    object NetworkError : TimeSyncStatus()
    object None : TimeSyncStatus()
}
