/*
 * Exposes a UserVerificationRepository under the VerificationRepository type through the module's
 * bindsVerificationRepository. Each get() fetches the concrete repository and hands it to that
 * method. Code that injects VerificationRepository receives whatever the module returns.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.network.twofactor.UserVerificationRepository;
import com.obvedex.authenticator.network.twofactor.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TwoFactorModule_BindsVerificationRepositoryFactory implements Factory<VerificationRepository> {
  private final TwoFactorModule module;

  private final Provider<UserVerificationRepository> userVerificationRepositoryProvider;

  public TwoFactorModule_BindsVerificationRepositoryFactory(TwoFactorModule module,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.module = module;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public VerificationRepository get() {
    // The concrete repository is looked up at call time, so nothing from the verification chain is
    // built until the first get().
    return bindsVerificationRepository(module, userVerificationRepositoryProvider.get());
  }

  public static TwoFactorModule_BindsVerificationRepositoryFactory create(TwoFactorModule module,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new TwoFactorModule_BindsVerificationRepositoryFactory(module, userVerificationRepositoryProvider);
  }

  public static VerificationRepository bindsVerificationRepository(TwoFactorModule instance,
      UserVerificationRepository userVerificationRepository) {
    // A null VerificationRepository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.bindsVerificationRepository(userVerificationRepository));
  }
}
