/*
 * Fills a VerificationService's workManager field from a Dagger Provider: the constructor or
 * create stores the provider, and each injectMembers call fetches a WorkManager from it and passes
 * it to the static injectWorkManager.
 */
package com.obvedex.authenticator.feature.notification;

import androidx.work.WorkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerificationService_MembersInjector implements MembersInjector<VerificationService> {
  private final Provider<WorkManager> workManagerProvider;

  public VerificationService_MembersInjector(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  public static MembersInjector<VerificationService> create(
      Provider<WorkManager> workManagerProvider) {
    return new VerificationService_MembersInjector(workManagerProvider);
  }

  @Override
  public void injectMembers(VerificationService instance) {
    injectWorkManager(instance, workManagerProvider.get());
  }

  public static void injectWorkManager(VerificationService instance, WorkManager workManager) {
    // This is a direct field write, so workManager must be visible from this package.
    instance.workManager = workManager;
  }
}
