/*
 * Exercises AccountRepository against a real account database built on a plain Android
 * Application, so none of the app's own start-up runs. One test walks through store, update, read
 * and delete. The other collects the accounts flow and checks that it emits the full list again
 * after each write.
 */
package com.obvedex.authenticator.data.account

import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.data.account.di.AccountDbModule
import com.obvedex.authenticator.data.account.model.Account
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountRepositoryTest {
    private val repository = AccountRepository(
        AccountDbModule().provideAccountDb(RuntimeEnvironment.getApplication()), AppDispatcherProvider()
    )
    private val first = Account("a@example.com", "Issuer", "JBSWY3DPEHPK3PXP", 6, 30, "SHA1", "subject-1")
    private val second = first.copy(email = "b@example.com", issuer = "Other", subjectId = "subject-2")

    @Test
    fun storesUpdatesReadsAndDeletesAccounts() = runBlocking {
        repository.storeAccount(first)
        repository.storeAccount(second)
        // Accounts are addressed by subjectId, so only the first account's email changes. The
        // expected list holds both accounts in the order they were stored.
        repository.updateAccountEmail("subject-1", "new@example.com")

        val updated = first.copy(email = "new@example.com")
        assertEquals(listOf(updated, second), repository.getAllAccounts())
        assertEquals(updated, repository.getAccount("subject-1"))

        repository.deleteAccount("subject-1")
        assertNull(repository.getAccount("subject-1"))
        assertEquals(listOf(second), repository.getAllAccounts())
    }

    @Test
    fun accountsFlowEmitsAgainAfterEachWrite() = runBlocking<Unit> {
        // With UNLIMITED capacity the collector's send never suspends, so no emission is lost
        // while the test is busy writing.
        val emissions = Channel<List<Account>>(Channel.UNLIMITED)
        val collector = launch { repository.getAllAccountsFlow().collect { emissions.send(it) } }

        // Each receive waits for the next emission: first the empty table, then one per write. The
        // timeout turns a missing emission into a failure instead of a hang.
        withTimeout(10_000) {
            assertEquals(emptyList<Account>(), emissions.receive())
            repository.storeAccount(first)
            assertEquals(listOf(first), emissions.receive())
            repository.deleteAccount(first.subjectId)
            assertEquals(emptyList<Account>(), emissions.receive())
        }
        // The collection never ends by itself, so it is cancelled to let runBlocking return.
        collector.cancel()
    }
}
