package com.obvedex.authenticator.feature.totpui

import androidx.recyclerview.widget.DiffUtil

/**
 * A row is the same account when its subject id matches; it is redrawn when any field differs.
 */
class AccountPasscodeDiffCallback : DiffUtil.ItemCallback<AccountPasscodeListItem>() {
    override fun areItemsTheSame(oldItem: AccountPasscodeListItem, newItem: AccountPasscodeListItem): Boolean =
        oldItem.subjectId == newItem.subjectId

    override fun areContentsTheSame(oldItem: AccountPasscodeListItem, newItem: AccountPasscodeListItem): Boolean =
        oldItem == newItem
}
