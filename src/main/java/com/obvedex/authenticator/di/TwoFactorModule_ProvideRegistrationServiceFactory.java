/*
 * Supplies RegistrationService by passing a Retrofit instance to the module. The Retrofit comes
 * from a provider such as TwoFactorModule_ProvideRetrofitFactory, so each get() may build the
 * whole network chain unless scoping caches it.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.network.twofactor.RegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TwoFactorModule_ProvideRegistrationServiceFactory implements Factory<RegistrationService> {
  private final TwoFactorModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TwoFactorModule_ProvideRegistrationServiceFactory(TwoFactorModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationService get() {
    // Retrofit is resolved on each call and not kept, so the service is built fresh each time.
    return provideRegistrationService(module, retrofitProvider.get());
  }

  public static TwoFactorModule_ProvideRegistrationServiceFactory create(TwoFactorModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TwoFactorModule_ProvideRegistrationServiceFactory(module, retrofitProvider);
  }

  public static RegistrationService provideRegistrationService(TwoFactorModule instance,
      Retrofit retrofit) {
    // A null RegistrationService from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationService(retrofit));
  }
}
