/*
 * Manages the anonymous user id in shared preferences. The id is created once and reused for
 * events without a user. When a real user id appears, the repository is asked to merge the two
 * ids, and the local id is cleared when the merge completes.
 */
package com.obvedex.beanie.analytics.manager

import com.obvedex.beanie.analytics.BeanieLog
import com.obvedex.beanie.analytics.storage.SharedPreferencesStore
import java.util.UUID

internal class UserIdManager(
    private val sharedPreferencesStore: SharedPreferencesStore,
    private val beanieRepository: BeanieRepository
) {

    fun generateAnonymousUserId(): String {
        var anonymousUserId = sharedPreferencesStore.anonymousUserId
        if (anonymousUserId.isNullOrEmpty()) {
            // create a new random UUID to be the anonymousUserId
            anonymousUserId = UUID.randomUUID().toString()
            sharedPreferencesStore.saveAnonymousUserId(anonymousUserId)
        }
        return anonymousUserId
    }

    fun mergeUserIfNeed(userId: String): Unit? {
        val anonymousUserId = sharedPreferencesStore.anonymousUserId
        return anonymousUserId?.let {
            BeanieLog.d("merge anonymousUserId: $it with userId: ${userId}")
            beanieRepository.mergeUser(userId, anonymousUserId) {
                BeanieLog.d("delete local anonymousUserId")
                // Deletion happens only when the repository invokes this callback; until then,
                // each event with a user id requests the merge again.
                deleteAnonymousUserId()
            }
        }
    }

    private fun deleteAnonymousUserId() {
        sharedPreferencesStore.deleteAnonymousUserId()
    }
}
