/*
 * Shows the account-added confirmation screen. It fills in the email message, then reacts to
 * view-model states by fading the setup confirmation out and the return-to-web panel in, or by
 * opening the notification education screen. The two animators are built on first use and chained:
 * the end of the first starts the second, and the end of the second tells the view model the
 * confirmation is complete. Close and back both go to the TOTP screen.
 */
package com.obvedex.authenticator.feature.accountadded

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.addCallback
import androidx.core.animation.doOnEnd
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.obvedex.authenticator.core.applyBottomWindowInsets
import com.obvedex.authenticator.core.applyTopWindowInsets
import com.obvedex.authenticator.feature.accountadded.databinding.FragmentAccountAddedBinding
import com.obvedex.authenticator.feature.core.createVerifyViewEvent
import com.obvedex.authenticator.feature.core.getNavigationResult
import com.obvedex.beanie.BeanieAnalytics
import com.obvedex.beanie.events.ScreenViewEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.obvedex.authenticator.feature.core.R as CoreR

@AndroidEntryPoint
class AccountAddedFragment : Hilt_AccountAddedFragment<FragmentAccountAddedBinding>(
  FragmentAccountAddedBinding::inflate,
) {
  @Inject
  lateinit var beanieAnalytics: BeanieAnalytics

  internal val viewModel: AccountAddedViewModel by viewModels()

  // Each animator targets the views of one view; onDestroyView drops it, so a new view gets its own.
  private var viewAccountSetupConfirmationAnimator: ObjectAnimator? = null
  private var viewReturnToWebAnimator: ObjectAnimator? = null

  /**
   * Reuses the cached animator or builds one that holds the confirmation for 2000 ms, then fades
   * it from alpha 1 to 0 over 500 ms, so it is gone about 2.5 s after start.
   */
  private val accountSetupConfirmationAnimator get() = viewAccountSetupConfirmationAnimator ?:
    ObjectAnimator.ofFloat(binding.accountSetupConfirmation, "alpha", 1F, 0F).apply {
      duration = 500
      startDelay = 2000
      doOnEnd {
        binding.accountSetupConfirmation.visibility = View.GONE
        returnToWebAnimator.start()
      }
    }.also { viewAccountSetupConfirmationAnimator = it }

  /**
   * The panel is made visible only when this animator is first built for a view, just before it
   * fades in from 0 to 1 over 500 ms.
   */
  internal val returnToWebAnimator get() = viewReturnToWebAnimator ?: run {
    binding.returnToWeb.visibility = View.VISIBLE
    ObjectAnimator.ofFloat(binding.returnToWeb, "alpha", 0F, 1F).apply {
      duration = 500
      doOnEnd { viewModel.onAccountSetupConfirmationComplete() }
    }
  }.also { viewReturnToWebAnimator = it }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    beanieAnalytics.sendEvent(ScreenViewEvent.createVerifyViewEvent("Continue Setup"))

    // getString returns null when the arguments have no email entry.
    val email = requireArguments().getString(EMAIL_KEY)
    binding.accountAddedConfirmationCardMessage.text = getString(R.string.success_account, email)
    binding.accountAddedFirstScreenText.text = getString(R.string.success_account, email)
    // A focus event lets accessibility services announce the success message.
    binding.accountAddedFirstScreenText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

    binding.heading.applyTopWindowInsets()
    binding.accountAdded.applyBottomWindowInsets()

    binding.close.applyTopWindowInsets()

    binding.close.setOnClickListener {
      navigateToTotp()
    }

    // Tied to the view lifecycle, so the callback is removed with the view; back leads to TOTP
    // instead of popping this screen.
    requireActivity()
      .onBackPressedDispatcher
      .addCallback(viewLifecycleOwner) {
        navigateToTotp()
      }

    viewModel.observe(viewLifecycleOwner, ::observe)
    // The view model also receives this view's lifecycle events.
    viewLifecycleOwner.lifecycle.addObserver(viewModel)

    // Only an explicit true result skips the permission step; a missing or false result leaves it
    // in place.
    if (getNavigationResult<Boolean>(IGNORE_PERMISSION_CHECK_KEY) == true) {
      viewModel.skipNotificationPermissions()
    }
  }

  private fun navigateToTotp() {
    findNavController().navigate(CoreR.id.action_accountadded_to_totp)
  }

  internal fun observe(state: AccountAddedState) {
    when (state) {
      AccountAddedState.AccountSetupConfirmation -> {
        binding.accountSetupConfirmation.visibility = View.VISIBLE
        accountSetupConfirmationAnimator.start()
        binding.accountAddedFirstScreenTick.playAnimation()
      }

      AccountAddedState.ConfirmNotificationPermissions -> findNavController().navigate(
        CoreR.id.fragment_notificationeducation,
      )

      // Jumps straight to the end of both fades without animating, then moves accessibility focus
      // to the heading.
      AccountAddedState.ReturnToWeb -> {
        binding.accountSetupConfirmation.visibility = View.GONE
        binding.returnToWeb.visibility = View.VISIBLE
        binding.returnToWeb.alpha = 1F
        binding.heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
      }

      else -> Unit
    }
  }

  override fun onDestroyView() {
    // Both animators are stopped, including one still waiting out its start delay.
    viewAccountSetupConfirmationAnimator?.cancel()
    viewReturnToWebAnimator?.cancel()
    viewAccountSetupConfirmationAnimator = null
    viewReturnToWebAnimator = null
    super.onDestroyView()
  }

  companion object {
    private const val EMAIL_KEY = "email"
    private const val IGNORE_PERMISSION_CHECK_KEY = "ignore_permission_check"
  }
}
