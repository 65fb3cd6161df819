package com.obvedex.authenticator.feature.totpui

import androidx.recyclerview.selection.ItemKeyProvider

// Keys are only available for items recently bound in the RecyclerView.
class TotpItemKeyProvider(private val accountPasscodeAdapter: AccountPasscodeAdapter): ItemKeyProvider<String>(ItemKeyProvider.SCOPE_CACHED) {
    /**
     * The email is the selection key.
     */
    override fun getKey(position: Int): String {

        val item =  accountPasscodeAdapter.currentList[position]
        return item.email
    }

    /**
     * With duplicate emails the first match wins. A missing key returns -1.
     */
    override fun getPosition(key: String): Int {
        return accountPasscodeAdapter.currentList.indexOfFirst { it.email == key }
    }

}
