package com.obvedex.authenticator.timesync

/**
 * The result of syncing the time with the server
 */
sealed class SyncResult {
    /**
     * The time synced successfully and the offset changed
     */
    object OffsetChange: SyncResult()

    /**
     * There was an issue reaching the server
     */
    object NetworkError: SyncResult()

    /**
     * The time synced successfully, but no offset change was needed
     */
    object NoChange: SyncResult()

    /**
     * There was an issue with the server
     */
    object ServerError: SyncResult()
}
