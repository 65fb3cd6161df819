/*
 * Deletes a TOTP account by subject ID, handing the whole task to the account repository as a
 * suspend call.
 */
package com.obvedex.authenticator.feature.totpui

import com.obvedex.authenticator.data.account.AccountRepository
import javax.inject.Inject

internal class DeleteAccountInteractor @Inject constructor(
    private val accountRepository: AccountRepository,
) {
    suspend fun deleteTotpAccount(subjectId: String) {
        accountRepository.deleteAccount(subjectId)
    }
}
