/*
 * Builds an alert dialog that reports a server error during sync, with a title, a message and one
 * button. On a press, any target fragment receives RESULT_OK with the target request code through
 * onActivityResult, and the dialog is then dismissed.
 */
package com.obvedex.authenticator.feature.totpui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class SyncServerErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(requireContext().getString(R.string.sync_error_modal_title))
            .setMessage(requireContext().getString(R.string.sync_server_error_modal_description))
            .setPositiveButton(requireContext().getString(R.string.sync_error_modal_button)) { _, _ ->
                val target = targetFragment
                // Both branches dismiss; only the callback to the target depends on it being set.
                if (target != null) {
                    target.onActivityResult(targetRequestCode, TotpFragment.RESULT_OK, null)
                    dismiss()
                } else {
                    dismiss()
                }
            }
            .create()
    }
}
