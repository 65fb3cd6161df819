/*
 * Supplies VerificationService by handing a Retrofit to the module's provideVerificationService.
 * It shares its Retrofit dependency type with the registration service factory, so both services
 * can sit on the same network setup when Retrofit is scoped.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.network.twofactor.VerificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TwoFactorModule_ProvideVerificationServiceFactory implements Factory<VerificationService> {
  private final TwoFactorModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TwoFactorModule_ProvideVerificationServiceFactory(TwoFactorModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationService get() {
    // A fresh Retrofit lookup runs on each call; there is no caching in this class.
    return provideVerificationService(module, retrofitProvider.get());
  }

  public static TwoFactorModule_ProvideVerificationServiceFactory create(TwoFactorModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TwoFactorModule_ProvideVerificationServiceFactory(module, retrofitProvider);
  }

  public static VerificationService provideVerificationService(TwoFactorModule instance,
      Retrofit retrofit) {
    // A null VerificationService from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationService(retrofit));
  }
}
