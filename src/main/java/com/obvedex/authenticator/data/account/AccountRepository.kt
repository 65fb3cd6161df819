/*
 * Reads and writes stored accounts through the generated account queries, converting each table
 * row to the Account model. Every call runs on the IO dispatcher from DispatcherProvider.
 * getAllAccountsFlow turns the query's change listener into a flow that reruns the query after
 * each change. The one-shot lookup and the delete read the whole table and filter by subject id
 * alone, in memory.
 */
package com.obvedex.authenticator.data.account

import com.obvedex.authenticator.core.DispatcherProvider
import com.obvedex.authenticator.data.account.model.Account
import com.squareup.sqldelight.Query
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import com.obvedex.authenticator.db.account.Account as AccountRow

class AccountRepository @Inject constructor(
    private val accountDb: Database,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * A getter, so accountQueries is read from the database on each use.
     */
    private val queries get() = accountDb.accountQueries

    /**
     * Emits every account now and again after each write to the table.
     */
    fun getAllAccountsFlow(): Flow<List<Account>> {
        // Built once outside the flow, so the same Query both carries the listener and is executed
        // in map.
        val query = queries.getAllAccounts()
        return callbackFlow {
            val listener = object : Query.Listener {
                override fun queryResultsChanged() {
                    // Only a signal is sent. conflate keeps the latest unhandled one, so three
                    // writes made while a query is running lead to a single rerun, not three.
                    trySend(Unit)
                }
            }
            query.addListener(listener)
            // The first signal makes collectors receive the current accounts without waiting for a
            // write.
            trySend(Unit)
            // Keeps the flow open until the collector cancels, then detaches the listener so the
            // query no longer notifies it.
            awaitClose { query.removeListener(listener) }
        }.conflate()
            .map { query.executeAsList().map { it.toAccount() } }
            .flowOn(dispatcherProvider.io())
    }

    suspend fun getAllAccounts(): List<Account> = withContext(dispatcherProvider.io()) {
        queries.getAllAccounts().executeAsList().map { it.toAccount() }
    }

    /**
     * The table is keyed by subject id and issuer; the first row with the subject id is returned.
     */
    suspend fun getAccount(subjectId: String): Account? = withContext(dispatcherProvider.io()) {
        // If a subject id has rows for two issuers, the row that comes first in query order wins;
        // if it has none, the result is null.
        queries.getAllAccounts().executeAsList().firstOrNull { it.subject_id == subjectId }?.toAccount()
    }

    suspend fun storeAccount(account: Account) = withContext(dispatcherProvider.io()) {
        // A row with the same subject id and issuer is replaced. Arguments must follow the row's
        // field order: email, issuer, secret, digits, period, algorithm, subject_id.
        queries.insertOrReplaceAccount(
            AccountRow(
                account.email,
                account.issuer,
                account.secret,
                account.digits,
                account.period,
                account.algorithm,
                account.subjectId
            )
        )
    }

    suspend fun updateAccountEmail(subjectId: String, email: String) = withContext(dispatcherProvider.io()) {
        // Both parameters are strings, so their order (email first) is not checked by the
        // compiler.
        queries.updateAccount(email, subjectId)
    }

    /**
     * Deletes every row of the subject id, whatever its issuer.
     */
    suspend fun deleteAccount(subjectId: String) = withContext(dispatcherProvider.io()) {
        // The read and the deletes run in one transaction; with no matching row, nothing is
        // deleted.
        accountDb.transaction {
            queries.getAllAccounts().executeAsList()
                .filter { it.subject_id == subjectId }
                .forEach { queries.deleteAccount(it.subject_id, it.issuer) }
        }
    }

    private fun AccountRow.toAccount() = Account(
        email = email,
        issuer = issuer,
        secret = secret,
        digits = digits,
        period = period,
        algorithm = algorithm,
        subjectId = subject_id
    )
}
