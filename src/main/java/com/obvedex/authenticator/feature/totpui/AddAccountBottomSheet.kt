/*
 * Bottom sheet that offers two ways to add an account, scanning a QR code or entering a key. Each
 * button navigates through a shared navigation action. When the dialog shows, the sheet opens at
 * its full measured height, so the whole content appears without dragging.
 */
package com.obvedex.authenticator.feature.totpui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvedex.authenticator.feature.core.BaseBindingBottomSheetDialogFragment
import com.obvedex.authenticator.feature.totpui.databinding.FragmentAddAccountBottomSheetBinding

internal class AddAccountBottomSheet :
    BaseBindingBottomSheetDialogFragment<FragmentAddAccountBottomSheetBinding>(
        FragmentAddAccountBottomSheetBinding::inflate
    ) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            scanQrCode.setOnClickListener {
                val destination = com.obvedex.authenticator.feature.core.R.id.action_addaccount_to_qrcapture
                findNavController().navigate(destination)
            }

            enterKey.setOnClickListener {
                val destination = com.obvedex.authenticator.feature.core.R.id.action_addaccount_to_manualaccountsetup
                findNavController().navigate(destination)
            }
        }

        // Runs once the dialog is shown, when the sheet has been laid out and its height is known;
        // before that the height may still be zero.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = dialog.behavior
                behavior.peekHeight = it.height
                // Asks the sheet's container, two levels up, to lay out again so the new peek
                // height takes effect.
                it.parent.parent.requestLayout()
            }
        }
    }
}
