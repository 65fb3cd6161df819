/*
 * Deletes an account in the view model's scope, then reports an outcome analytics event tagged
 * with that account's subject ID.
 */
package com.obvedex.authenticator.feature.totpui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.BeanieEvent
import com.obvedex.beanie.BeanieEventCategory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.put

internal class DeleteAccountViewModel @Inject constructor(
    private val deleteAccountInteractor: DeleteAccountInteractor,
    private val beanieAnalytics: BeanieAnalytics,
) : ViewModel() {
    fun deleteAccount(subjectId: String) {
        // The coroutine is cancelled when the view model is cleared. If the deletion throws, the
        // event below is never sent.
        viewModelScope.launch {
            deleteAccountInteractor.deleteTotpAccount(subjectId)
            beanieAnalytics.sendEvent(
                BeanieEvent.fromJson(
                    "2f384288-1f2f-4bfd-ba50-afb09a624964",
                    "1.0",
                    BeanieEventCategory.USER_OUTCOME_EVENT,
                    "multiFactorAuthAccountDeleted",
                    "deleted",
                    "7NCFnmYFedmtCjVpKU3Yeo",
                    "xeroVerify"
                ) {
                    // Adds the subject ID as the only custom field in the event payload.
                    put("identitySubjectId", subjectId)
                }.withEntity(
                    "multiFactorAuthAccount",
                    null
                )
            )
        }
    }
}
