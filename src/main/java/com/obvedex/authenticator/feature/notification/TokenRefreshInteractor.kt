/*
 * Gives the notification feature a suspending read of every stored account, handing the call
 * straight to AccountRepository.
 */
package com.obvedex.authenticator.feature.notification

import com.obvedex.authenticator.data.account.AccountRepository
import com.obvedex.authenticator.data.account.model.Account
import javax.inject.Inject

class TokenRefreshInteractor @Inject constructor(
  private val accountRepository: AccountRepository,
) {
  suspend fun getAccounts(): List<Account> = accountRepository.getAllAccounts()
}
