/*
 * Lets the user add an account by typing an email address and a key, and renders the state of
 * ManualAccountSetupViewModel. The field watchers, keyboard actions and continue button push input
 * and submit requests into the view model. The view model sends back a ManualAccountSetupState,
 * which observe turns into inline field errors, a loading spinner, or navigation to the next
 * screen. The fields are seeded from the view model's state before any watcher is attached, so
 * text restored after recreation is not sent back to the view model.
 */
package com.obvedex.authenticator.feature.manualaccountsetup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.manualaccountsetup.databinding.FragmentManualAccountSetupBinding
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the analytics field before onViewCreated runs, so it can be used there without a
 * null check.
 */
@AndroidEntryPoint
class ManualAccountSetupFragment :
    Hilt_ManualAccountSetupFragment<FragmentManualAccountSetupBinding>(
        FragmentManualAccountSetupBinding::inflate
    ) {

    companion object {
        const val KEY_HELP_LINK =
            "https://help.example/s/article/Troubleshooting-for-two-step-authentication#Cantfindthebarcodeorkey"
    }

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    /**
     * Scoped to the fragment by viewModels(), so the entered email, key and statuses outlive view
     * recreation.
     */
    private val viewModel: ManualAccountSetupViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent on each onViewCreated, so returning to this screen from the back stack records
        // another view.
        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Manual Key Entry"))

        // Updates are tied to viewLifecycleOwner rather than the fragment, so observe only touches
        // binding while the view exists.
        viewModel.observe(viewLifecycleOwner, ::observe)

        binding.addAccount.heading.applyTopWindowInsets()
        binding.addAccount.continueButton.applyBottomWindowInsets()

        // Seeding the text before addTextChangedListener means the restored value triggers none of
        // the watchers below.
        binding.addAccount.emailEntryField.setText(viewModel.state.email)
        binding.addAccount.emailEntryField.addTextChangedListener(EmailTextWatcher())
        binding.addAccount.keyEntryField.setText(viewModel.state.key)
        binding.addAccount.keyEntryField.addTextChangedListener(KeyFormatter())
        // Appending with += keeps any filters already on the field. The filter only uppercases
        // edits made after the restored key was set above.
        binding.addAccount.keyEntryField.filters += InputFilter.AllCaps()

        // Announces the heading to accessibility services when the screen appears.
        binding.addAccount.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // This is the second watcher on the email field. It forwards every edit to the view model,
        // which then receives the raw text on each keystroke.
        binding.addAccount.emailEntryField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setEmail(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.addAccount.emailEntryField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Returning true consumes Next, so the keyboard does not move focus itself. Focus
                // moves to the key field only when observe sees EmailValidationStatus.Valid.
                EditorInfo.IME_ACTION_NEXT -> {
                    viewModel.attemptCompleteEmailEntry()
                    true
                }
                else -> {
                    false
                }
            }
        }

        binding.addAccount.keyEntryField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setKey(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.addAccount.keyEntryField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Next and Done both submit, the same as the continue button, so submission works
                // from the keyboard alone.
                EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                    viewModel.attemptSubmit()
                    true
                }
                else -> {
                    false
                }
            }
        }

        binding.addAccount.continueButton.setOnClickListener {
            viewModel.attemptSubmit()
        }

        binding.addAccount.helpLink.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(KEY_HELP_LINK))
            )
        }
    }

    /**
     * Called with each state from the view model. The two validation blocks map every status to an
     * error message or to null.
     */
    private fun observe(state: ManualAccountSetupState) {
        // validation
        when (state.emailValidationStatus) {
            EmailValidationStatus.Unvalidated -> binding.addAccount.emailEntryLayout.error = null
            EmailValidationStatus.Empty -> {
                binding.addAccount.emailEntryLayout.error =
                    getString(R.string.email_empty_validation_error_message)
            }
            EmailValidationStatus.NotAnEmail -> {
                binding.addAccount.emailEntryLayout.error =
                    getString(R.string.email_format_invalid_error_message)
            }
            EmailValidationStatus.Valid -> {
                binding.addAccount.emailEntryLayout.error = null
                // A valid email moves the cursor to the key field, completing the Next action
                // handled in attemptCompleteEmailEntry.
                binding.addAccount.keyEntryField.requestFocus()
            }
        }

        when (state.keyValidationStatus) {
            KeyValidationStatus.Unvalidated -> binding.addAccount.keyEntryLayout.error = null
            KeyValidationStatus.Empty -> {
                binding.addAccount.keyEntryLayout.error =
                    getString(R.string.key_empty_validation_error_message)
            }
            KeyValidationStatus.InvalidBase32 -> {
                binding.addAccount.keyEntryLayout.error =
                    getString(R.string.key_invalid_base32_validation_error_message)
            }
            KeyValidationStatus.InvalidLength -> {
                binding.addAccount.keyEntryLayout.error =
                    getString(R.string.key_too_short_validation_error_message)
            }
            KeyValidationStatus.IncorrectKey -> {
                binding.addAccount.keyEntryLayout.error =
                    getString(R.string.key_incorrect_validation_error_message)
            }
            is KeyValidationStatus.Valid -> {
                binding.addAccount.keyEntryLayout.error = null
            }
        }

        // setup status
        viewModel.withChanged(ManualAccountSetupState::setupStatus) {
            when (state.setupStatus) {
                SetupStatus.NotSetup -> {
                    binding.addAccount.addAccountContainer.isVisible = true
                    binding.loadingSpinner.isVisible = false
                }
                // The form is hidden behind the spinner while setup runs, so the user cannot edit
                // or submit again.
                SetupStatus.SettingUp -> {
                    closeKeyboard()
                    binding.addAccount.addAccountContainer.isVisible = false
                    binding.loadingSpinner.isVisible = true
                }
                // The entered email is passed under the key "email" to the account-added
                // destination.
                SetupStatus.Successful -> {
                    closeKeyboard()
                    findNavController().navigate(
                        R.id.action_manualaccountsetup_to_accountadded,
                        bundleOf("email" to state.email)
                    )
                }
                SetupStatus.Failed -> {
                    closeKeyboard()
                    findNavController().navigate(R.id.action_manualaccountsetup_to_networkerror)
                }
                SetupStatus.DeviceTokenFailure -> {
                    closeKeyboard()
                    findNavController().navigate(R.id.action_manualaccountsetup_to_devicetimeincorrect)
                }
            }
        }
    }

    /**
     * Each terminal status calls this before navigating so the keyboard does not stay over the
     * next screen. requireContext and requireView throw if the fragment has no context or view.
     */
    private fun closeKeyboard() {
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
