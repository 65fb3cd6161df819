/*
 * Builds an alert dialog with only a title and a button, saying that the sync changed nothing. The
 * button passes RESULT_OK to the target fragment, when there is one, and then closes the dialog.
 */
package com.obvedex.authenticator.feature.totpui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class SyncNoChangeDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
            .setTitle(requireContext().getString(R.string.sync_no_change_modal_title))
            .setPositiveButton(requireContext().getString(R.string.sync_success_modal_button)) { _, _ ->
                val target = targetFragment
                // The target gets the request code and RESULT_OK but a null data intent.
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
