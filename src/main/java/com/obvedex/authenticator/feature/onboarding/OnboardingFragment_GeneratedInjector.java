/*
 * Declares the one method used to inject dependencies into an OnboardingFragment.
 */
package com.obvedex.authenticator.feature.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
