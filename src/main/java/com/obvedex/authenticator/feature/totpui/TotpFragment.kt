/*
 * Shows the user's accounts with their current passcodes, one shared expiry progress bar with a
 * seconds countdown, and a toolbar for time sync, help, authentication methods and terms of use.
 * Each state from TotpViewModel goes to observe, which handles onboarding, resubmits the list,
 * restarts the progress animation and shows a sync-result dialog. Each dialog reports back through
 * onActivityResult, which tells the view model the feedback was dismissed. Long-pressing an
 * account copies its TOTP code, while selecting one starts an action mode whose delete item opens
 * the delete screen. Ending the action mode clears the selection, and emptying the selection ends
 * the action mode.
 */
package com.obvedex.authenticator.feature.totpui

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.animation.ObjectAnimator
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyBottomWindowInsetsToPadding
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.core.R as CoreR
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.totpui.databinding.TotpFragmentBinding
import com.obvedex.authenticator.inappreview.base.InAppReviewService
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class TotpFragment :
    Hilt_TotpFragment<TotpFragmentBinding>(TotpFragmentBinding::inflate) {

    /**
     * Request codes tag each sync dialog so onActivityResult can tell the results apart, although
     * all four lead to the same onSyncFeedbackDismiss call.
     */
    companion object {
        private const val SUCCESS_REQUEST_CODE = 1234
        private const val NETWORK_ERROR_REQUEST_CODE = 1235
        private const val SERVER_ERROR_REQUEST_CODE = 1236
        private const val NO_CHANGE_REQUEST_CODE = 1237
        private const val DIALOG_TAG = "dialog"
        /**
         * Key watched in this destination's saved state handle; a String email posted under it
         * leads to the deleted-account snackbar.
         */
        const val DISPLAY_DELETE_ACCOUNT_SNACKBAR_KEY = "displayAccountDeletedSnackbar"

        private const val HELP_URL = "https://support.example/s/article/Troubleshooting-for-two-step-authentication?userregion=true"
        private const val TERMS_OF_USE_URL = "https://www.vendor.example/nz/about/legal/terms/"
        /**
         * The result code a sync dialog must return for onActivityResult to act on it; any other
         * code is ignored.
         */
        const val RESULT_OK = 0
    }

    @Inject
    lateinit var beanieAnalytics: BeanieAnalytics

    @Inject
    lateinit var inAppReviewService: InAppReviewService

    /**
     * Injected through its setter into a nullable property; while it is null, a long press copies
     * nothing and shows no snackbar.
     */
    @set:Inject
    var clipboardManager: ClipboardManager? = null

    private val viewModel: TotpViewModel by viewModels()
    private var timer: CountDownTimer? = null
    private var actionMode: ActionMode? = null
    /**
     * Built in onViewCreated and handed to the adapter too; onDestroyActionMode clears it.
     */
    private var selectionTracker: SelectionTracker<String>? = null

    /**
     * Created once per fragment instance, so the same adapter is reused across view recreations,
     * which is why onDestroyView detaches it.
     */
    private val adapter = AccountPasscodeAdapter(this::onAccountLongPressed, this::onAccountSelected)
    /**
     * Argument key; a true value starts a single in-app review request.
     */
    private val KEY_SHOULD_ASK_REVIEW = "shouldRequestReview"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Accounts"))
        // State updates are delivered to observe under the view lifecycle, so they stop once the
        // view is destroyed.
        viewModel.observe(viewLifecycleOwner, ::observe)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding.toolBar.applyTopWindowInsets()
        // The sync item starts hidden, and the authentication methods item shows only on API 33
        // (Tiramisu) and above.
        binding.toolBar.menu.findItem(R.id.sync_time).isVisible = false
        binding.toolBar.menu.findItem(R.id.overflow_authentication_methods)
            .setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)

        // Add padding along the device bottom (e.g. nav bar, home indicator) so they are not obscured by system gesture areas.
        binding.addAnotherAccount.applyBottomWindowInsets()
        binding.accountPasscodeRecycler.applyBottomWindowInsetsToPadding()

        // Pick a random progress bar drawable.
        binding.progressBar.progressDrawable = AppCompatResources.getDrawable(requireContext(), ProgressBarDrawableId.random())

        binding.accountPasscodeRecycler.adapter = adapter
        binding.accountPasscodeRecycler.addItemDecoration(
            AccountPasscodeItemDecorator(requireContext()),
        )
        // Built after the adapter is attached because the key provider reads keys from the
        // adapter.
        selectionTracker = createSelectionTrackerFor(binding.accountPasscodeRecycler).also { adapter.selectionTracker = it }

        binding.moreInfo.setOnClickListener { showInfoDialogFragment() }

        // The flag is removed from the arguments before requesting, so a recreated view with the
        // same arguments does not ask again.
        if (arguments?.getBoolean(KEY_SHOULD_ASK_REVIEW, false) == true) {
            arguments?.remove(KEY_SHOULD_ASK_REVIEW)
            val reviewFlowRequest = inAppReviewService.requestReviewFlow()
            // A failed task is logged, an unsuccessful one is dropped silently, and launching
            // waits until the request completes because it needs the returned ReviewInfo.
            reviewFlowRequest.addOnCompleteListener { reviewFlowRequestTask ->
                if (reviewFlowRequestTask.exception != null) {
                    Timber.e(reviewFlowRequestTask.exception)
                    return@addOnCompleteListener
                } else if (!reviewFlowRequestTask.isSuccessful) {
                    return@addOnCompleteListener
                }

                // The request completes asynchronously, so the fragment may have been detached by
                // then, and launchReviewFlow needs a live activity.
                val activity = activity
                if (activity == null || !isAdded) {
                    return@addOnCompleteListener
                }

                val reviewInfo = reviewFlowRequestTask.result
                inAppReviewService.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    // This listener is called regardless of whether review succeeded or failed.
                    viewModel.markInAppReviewFlowAsComplete()
                }
            }
        }

        // Observe account deleted
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(DISPLAY_DELETE_ACCOUNT_SNACKBAR_KEY)?.observe(viewLifecycleOwner) { email ->
            if (viewModel.state.accountPasscodes.size > 1) {
                // Reached only while the current state lists more than one account;
                // displayAccountDeletedSnackbar also skips the message while onboarding is
                // pending.
                displayAccountDeletedSnackbar(email)
            }
        }
    }

    /**
     * At most one account can be selected at a time, keyed by String; the key provider and details
     * lookup map between those keys and rows, and the keys are saved as strings with the selection
     * state.
     */
    private fun createSelectionTrackerFor(recyclerView: RecyclerView): SelectionTracker<String> {
        val tracker =
            SelectionTracker.Builder(
                "accountPasscodeSelection",
                recyclerView,
                TotpItemKeyProvider(adapter),
                TotpItemDetailsLookup(recyclerView),
                StorageStrategy.createStringStorage(),
            ).withSelectionPredicate(
                SelectionPredicates.createSelectSingleAnything(),
            ).build()
        // Emptying the selection finishes the action mode. Its onDestroyActionMode then clears the
        // selection, which is already empty, and finishes nothing because actionMode is null, so
        // the two never loop.
        tracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onSelectionChanged() {
                if (!tracker.hasSelection()) {
                    actionMode?.finish()
                }
                super.onSelectionChanged()
            }
        })
        return tracker
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the old RecyclerView's observer is taken off it.
        binding.accountPasscodeRecycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Cancelling the timer stops ticks from writing to views while the fragment is stopped;
     * finishing the action mode also clears the selection.
     */
    override fun onStop() {
        timer?.cancel()
        actionMode?.finish()
        super.onStop()
    }

    /**
     * Runs on every emitted state, so the list, the animation and both listeners are refreshed
     * each time; the onboarding branches read viewModel.state rather than the state argument.
     */
    fun observe(state: TotpState) {
        if (viewModel.state.onboardingStatus == OnboardingStatus.Onboarded) {
            binding.totpContainer.visibility = View.VISIBLE
            // Each onboarded emission starts a new animation from the current remaining time.
            animateProgress(state.passcodeExpiryTime, state.interval)
        } else if (viewModel.state.onboardingStatus == OnboardingStatus.ToOnboard) {
            viewModel.withChanged(TotpState::onboardingStatus) {
                findNavController().navigate(CoreR.id.action_totp_to_onboarding)
            }
        } else if (viewModel.state.onboardingStatus == OnboardingStatus.Unknown) {
            // Do nothing yet.
        }

        // Every item is rebuilt with its selected flag false; the visible selection comes from the
        // tracker.
        adapter.submitList(state.accountPasscodes.toAccountPasscodeListItems())

        // Syncing and None show no dialog.
        viewModel.withChanged(TotpState::timeSyncStatus) {
            when (state.timeSyncStatus) {
                TimeSyncStatus.Success -> showSuccessDialog()
                TimeSyncStatus.NoChange -> showNoChangeDialog()
                TimeSyncStatus.NetworkError -> showNetworkErrorDialog()
                TimeSyncStatus.ServerError -> showServerErrorDialog()
                TimeSyncStatus.Syncing -> { }
                TimeSyncStatus.None -> { }
            }
        }

        // The destination check stops a second tap, made after navigation has already left this
        // screen, from navigating again from the wrong destination.
        binding.addAnotherAccount.setOnClickListener {
            findNavController().currentDestination?.let { destination ->
                // Only allow navigation if we are on the TOTP page.
                if (destination.id == CoreR.id.fragment_totp) {
                    findNavController().navigate(CoreR.id.action_totp_to_addaccount)
                    actionMode?.finish()
                }
            }
        }

        binding.toolBar.setOnMenuItemClickListener { item ->
            when {
                item.itemId == R.id.sync_time -> {
                    viewModel.doTimeSync()
                    true
                }

                // If no app can open the link, a snackbar is shown instead of letting the
                // exception escape.
                item.itemId == R.id.overflow_help -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL)))
                    } catch (e: ActivityNotFoundException) {
                        showNoWebBrowserSnackbar()
                    }
                    true
                }

                item.itemId == R.id.overflow_authentication_methods -> {
                    findNavController().navigate(CoreR.id.action_totp_to_authenticationmethods)
                    true
                }

                item.itemId == R.id.overflow_terms_of_use -> {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(TERMS_OF_USE_URL)))
                    } catch (e: ActivityNotFoundException) {
                        showNoWebBrowserSnackbar()
                    }
                    true
                }

                else -> {
                    // Returning false leaves the item unhandled for other handlers.
                    false
                }
            }
        }
    }

    /**
     * The bar's max is the interval, and it animates linearly from the remaining milliseconds down
     * to 0 over the same number of milliseconds, so it drains in real time. For example, with an
     * interval of 30000 and an expiry 12000 ms away, it starts at 12000/30000 and empties in 12 s.
     * An expiry in the past gives 0 remaining, so the bar is empty.
     */
    private fun animateProgress(
        passcodeExpiryTime: Long,
        interval: Long,
    ) {
        //  Determine passcode expiry times for the progress bar and the time remaining counter
        val passcodeTimeRemaining = (passcodeExpiryTime - System.currentTimeMillis()).coerceAtLeast(0)

        binding.progressBar.max = interval.toInt()
        ObjectAnimator
            .ofInt(
                binding.progressBar,
                "progress",
                passcodeTimeRemaining.toInt(),
                0,
            ).apply {
                duration = passcodeTimeRemaining
                interpolator = LinearInterpolator()
                start()
            }

        // Only apply a countdown timer when the passcode has a finite expiry time.
        if (passcodeExpiryTime != Long.MAX_VALUE) {
            // The previous countdown is cancelled so only one timer updates the label.
            timer?.cancel()
            timer =
                object : CountDownTimer(passcodeTimeRemaining, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division floors the value, so 12999 ms shows as 12.
                        val seconds = millisUntilFinished / 1000
                        val text = resources.getString(R.string.progress_bar_description)
                        val formattedText = String.format(text, seconds)
                        val textSpannable = SpannableString(formattedText)
                        // Bolds the last two characters of the formatted text, from lastIndex - 1
                        // to the end; for a 20-character string that covers indices 18 and 19.
                        textSpannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            textSpannable.lastIndex - 1,
                            textSpannable.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                        )
                        binding.codeRefresh.text = textSpannable
                        // The plain, unstyled text also serves as the accessibility description of
                        // the progress area.
                        binding.codeProgressContainer.contentDescription = formattedText
                    }

                    override fun onFinish() { }
                }.start()
        }
    }

    /**
     * Maps each account state to a list item carrying its subjectId, email and passcode, with
     * selection off.
     */
    private fun List<AccountPasscodeState>.toAccountPasscodeListItems() = map { AccountPasscodeListItem(it.subjectId, it.email, it.passcode, false) }

    /**
     * Each sync dialog targets this fragment with its own request code so its result returns to
     * onActivityResult, and all four share DIALOG_TAG.
     */
    fun showSuccessDialog() {
        val fragment = SyncSuccessDialogFragment()
        fragment.setTargetFragment(this, SUCCESS_REQUEST_CODE)
        fragment.show(parentFragmentManager, DIALOG_TAG)
    }

    fun showNoChangeDialog() {
        val fragment = SyncNoChangeDialogFragment()
        fragment.setTargetFragment(this, NO_CHANGE_REQUEST_CODE)
        fragment.show(parentFragmentManager, DIALOG_TAG)
    }

    fun showNetworkErrorDialog() {
        val fragment = SyncNetworkErrorDialogFragment()
        fragment.setTargetFragment(this, NETWORK_ERROR_REQUEST_CODE)
        fragment.show(parentFragmentManager, DIALOG_TAG)
    }

    fun showServerErrorDialog() {
        val fragment = SyncServerErrorDialogFragment()
        fragment.setTargetFragment(this, SERVER_ERROR_REQUEST_CODE)
        fragment.show(parentFragmentManager, DIALOG_TAG)
    }

    private fun showInfoDialogFragment() {
        findNavController().navigate(CoreR.id.action_totp_to_authentication_code_info)
    }

    private fun showNoWebBrowserSnackbar() {
        // Anchored to the add-account button so it appears above it.
        val snackbar = Snackbar.make(binding.addAnotherAccount, getString(R.string.error_no_web_browser), Snackbar.LENGTH_LONG)
        snackbar.anchorView = binding.addAnotherAccount
        snackbar.show()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than 0 leaves the view model unaware of the dismissal.
        if (resultCode != RESULT_OK) return

        when (requestCode) {
            SUCCESS_REQUEST_CODE -> {
                viewModel.onSyncFeedbackDismiss()
            }

            NO_CHANGE_REQUEST_CODE -> {
                viewModel.onSyncFeedbackDismiss()
            }

            NETWORK_ERROR_REQUEST_CODE -> {
                viewModel.onSyncFeedbackDismiss()
            }

            SERVER_ERROR_REQUEST_CODE -> {
                viewModel.onSyncFeedbackDismiss()
            }
        }
    }

    /**
     * Only TotpCode passcodes are copied; other passcode kinds, or a null clipboard manager, make
     * the long press do nothing.
     */
    fun onAccountLongPressed(accountPasscodeListItem: AccountPasscodeListItem) {
        (accountPasscodeListItem.passcode as? AccountPasscode.TotpCode)?.let { totpCode ->
            clipboardManager?.let { clipboardManager ->
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        getString(R.string.account_passcode_clipboard_label),
                        totpCode.totpCode
                    )
                )
                val snackbar = Snackbar.make(binding.addAnotherAccount, getString(R.string.code_copied), Snackbar.LENGTH_LONG)
                snackbar.anchorView = binding.addAnotherAccount
                snackbar.show()
            }
        }
    }

    private fun displayAccountDeletedSnackbar(email: String) {
        // Skipped while onboarding is pending; the message is built inline around the email.
        if (viewModel.state.onboardingStatus != OnboardingStatus.ToOnboard) {
            val snackbar = Snackbar.make(binding.addAnotherAccount, "$email has been deleted", Snackbar.LENGTH_LONG)
            snackbar.anchorView = binding.addAnotherAccount
            snackbar.show()
        }
    }

    /**
     * The selected account is stored before the action mode starts, because onCreateActionMode
     * reads its title from viewModel.state.selectedAccount; later selections only change the
     * title.
     */
    fun onAccountSelected(
        subjectId: String,
        email: String,
    ) {
        viewModel.setSelectedAccount(subjectId, email)

        // Set or update ActionMode title
        if (actionMode == null) {
            actionMode = (requireActivity() as AppCompatActivity).startSupportActionMode(ActionModeCallback())
        } else {
            actionMode?.title = email
        }
    }

    inner class ActionModeCallback : ActionMode.Callback {
        override fun onCreateActionMode(
            mode: ActionMode,
            menu: Menu,
        ): Boolean {
            // Inflates the delete menu; returning true lets the action mode start.
            mode.menuInflater.inflate(R.menu.delete_menu, menu)
            mode.title = viewModel.state.selectedAccount?.email

            // Change status bar color to match the background
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity?.window?.statusBarColor = requireContext().getColor(CoreR.color.background)
            }

            return true
        }

        override fun onPrepareActionMode(
            mode: ActionMode,
            menu: Menu,
        ): Boolean = false

        override fun onActionItemClicked(
            mode: ActionMode,
            item: MenuItem,
        ): Boolean =
            when (item.itemId) {
                R.id.delete_account_button -> {
                    // The non-null assertions rely on onAccountSelected having set selectedAccount
                    // before this mode was started; finishing the mode afterwards also clears the
                    // selection.
                    findNavController().navigate(CoreR.id.action_totp_to_deleteaccount, DeleteDialogFragment.deleteAccountBundle(viewModel.state.selectedAccount!!.subjectId, viewModel.state.selectedAccount!!.email))
                    mode.finish()
                    true
                }

                else -> false
            }

        /**
         * Resetting actionMode lets the next selection start a fresh mode.
         */
        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            selectionTracker?.clearSelection()
        }
    }
}
