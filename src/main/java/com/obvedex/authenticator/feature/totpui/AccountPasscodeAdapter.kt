/*
 * Shows each account's email with its TOTP code or error text in a RecyclerView, diffed by a
 * callback. Selection is keyed by email through an optional SelectionTracker that the owner
 * assigns. A long press and the binding of a selected row both report the account to the owner
 * through the two callbacks.
 */
package com.obvedex.authenticator.feature.totpui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obvedex.authenticator.feature.totpui.databinding.TotpListItemBinding

class AccountPasscodeAdapter(
    private val onAccountLongClicked: (AccountPasscodeListItem) -> Unit,
    private val onAccountSelected: (String, String) -> Unit
) : ListAdapter<AccountPasscodeListItem, AccountPasscodeAdapter.AccountPasscodeViewHolder>(AccountPasscodeDiffCallback()) {

    var selectionTracker: SelectionTracker<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountPasscodeViewHolder =
        AccountPasscodeViewHolder(
            TotpListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: AccountPasscodeViewHolder, position: Int) {
        val item = getItem(position)
        // With no tracker set, the row's views are not filled, but the long-press listener is
        // still attached.
        selectionTracker?.let { selectionTracker ->
            holder.bind(item, selectionTracker.isSelected(item.email))
        }
        // isSelected is changed on the item in place, which list diffing would not notice, so
        // every row is rebound.
        holder.itemView.setOnLongClickListener {
            onAccountLongClicked(item)
            item.isSelected = true
            notifyDataSetChanged()
            true
        }
    }

    /**
     * Ids are positions, so an id follows the slot, not the account, when the list reorders.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    inner class AccountPasscodeViewHolder(private val binding: TotpListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Lets the selection library map this row to its email key, looked up when it is queried.
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<String> =
            object : ItemDetailsLookup.ItemDetails<String>() {
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): String {
                    return getItem(adapterPosition).email
                }
            }

        fun bind(item: AccountPasscodeListItem, isSelected: Boolean) {
            itemView.isActivated = isSelected
            binding.email.text = item.email
            when(item.passcode) {
                is AccountPasscode.TotpCode -> {
                    // Groups the digits in threes, for example "123456" becomes "123 456".
                    val formattedCode = item.passcode.totpCode.chunked(3).joinToString(" ")
                    // Space out every character so screen readers read the digits one by one
                    val totpCode = formattedCode.replace("", " ").trim()
                    val contentDescription = "$totpCode ${item.email}"
                    binding.totpAccountCard.contentDescription = contentDescription
                    binding.passcode.text = formattedCode
                }
                is AccountPasscode.ErrorMessage -> {
                    val errorMessage = item.passcode.message
                    binding.totpAccountCard.contentDescription = errorMessage
                    binding.passcode.text = errorMessage
                }
            }
            // This runs on every bind of a selected row, so a rebind, such as the one after a long
            // press, reports the account again.
            if (isSelected) {
                onAccountSelected(item.subjectId, item.email)
            }
        }
    }
}
