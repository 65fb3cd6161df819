/*
 * Fills InvisibleActivity's workManager and verificationGuard fields by assigning to them
 * directly, so those fields must not be private. injectMembers draws one value from each provider,
 * WorkManager first, and writes it through the static inject methods. Those methods can also be
 * called alone with values already in hand. Values are stored without checks, so a null from a
 * provider ends up in the field.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvisibleActivity_MembersInjector implements MembersInjector<InvisibleActivity> {
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<VerificationGuard> verificationGuardProvider;

  public InvisibleActivity_MembersInjector(Provider<WorkManager> workManagerProvider,
      Provider<VerificationGuard> verificationGuardProvider) {
    this.workManagerProvider = workManagerProvider;
    this.verificationGuardProvider = verificationGuardProvider;
  }

  public static MembersInjector<InvisibleActivity> create(Provider<WorkManager> workManagerProvider,
      Provider<VerificationGuard> verificationGuardProvider) {
    return new InvisibleActivity_MembersInjector(workManagerProvider, verificationGuardProvider);
  }

  @Override
  public void injectMembers(InvisibleActivity instance) {
    // Each injection fetches a fresh value from its provider; nothing is cached between calls.
    injectWorkManager(instance, workManagerProvider.get());
    injectVerificationGuard(instance, verificationGuardProvider.get());
  }

  public static void injectWorkManager(InvisibleActivity instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectVerificationGuard(InvisibleActivity instance,
      VerificationGuard verificationGuard) {
    instance.verificationGuard = verificationGuard;
  }
}
