/*
 * Shows a confirmation dialog for deleting one account, with the account's email in bold in the
 * body. Callers build its arguments with deleteAccountBundle, and onViewCreated reads the same two
 * keys back. Confirming asks the view model to delete by subject id, leaves the email in the
 * previous back stack entry's saved state under displayAccountDeletedSnackbar, then pops the
 * dialog; cancelling only pops.
 */
package com.obvedex.authenticator.feature.totpui

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.feature.totpui.databinding.FragmentDeleteAccountBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteDialogFragment: Hilt_DeleteDialogFragment<FragmentDeleteAccountBinding>(
    FragmentDeleteAccountBinding::inflate,
) {
    private val viewModel by viewModels<DeleteAccountViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        // Both values must be present as strings, as deleteAccountBundle puts them; a missing key
        // gives null and the cast throws.
        val subjectId = requireArguments().get(SUBJECT_ID_KEY) as String
        val email = requireArguments().get(EMAIL_KEY) as String

        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.apply {
            // bold the email
            val bodyString = getString(R.string.delete_account_body, email)
            val spannableBodyString: Spannable = SpannableStringBuilder(bodyString)
            val firstIndex = bodyString.indexOf(email)
            val lastIndex = firstIndex + email.length
            spannableBodyString.setSpan(
                StyleSpan(Typeface.BOLD),
                firstIndex,
                lastIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            deleteAccountText.text = spannableBodyString
            deleteAccountConfirm.setOnClickListener {
                viewModel.deleteAccount(subjectId)
                val previousBackStackEntry = findNavController().previousBackStackEntry
                // The value is stored before popping, so the previous destination finds it in its
                // saved state handle when it comes back; with no previous entry, nothing is
                // stored.
                previousBackStackEntry?.savedStateHandle?.set(
                    "displayAccountDeletedSnackbar",
                    email,
                )
                findNavController().popBackStack()
            }
            deleteAccountCancel.setOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        private const val SUBJECT_ID_KEY = "subject_id"
        private const val EMAIL_KEY = "email"
        fun deleteAccountBundle(
            subjectId: String,
            email: String,
        ): Bundle {
            return bundleOf(
                SUBJECT_ID_KEY to subjectId,
                EMAIL_KEY to email,
            )
        }
    }
}
