/*
 * Supplies TotpProvider by giving the module a TotpClock. ClockModule_ProvidesTotpClockFactory can
 * supply that clock, so the provider and clock combine on each get(). Any sharing of the clock or
 * provider comes from component scoping, not from this class.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.totp.TotpClock;
import com.obvedex.authenticator.totp.base.TotpProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotpProviderModule_ProvideTotpProviderFactory implements Factory<TotpProvider> {
  private final TotpProviderModule module;

  private final Provider<TotpClock> totpClockProvider;

  public TotpProviderModule_ProvideTotpProviderFactory(TotpProviderModule module,
      Provider<TotpClock> totpClockProvider) {
    this.module = module;
    this.totpClockProvider = totpClockProvider;
  }

  @Override
  public TotpProvider get() {
    // The clock is fetched before the module call, so a failing clock provider stops TotpProvider
    // creation.
    return provideTotpProvider(module, totpClockProvider.get());
  }

  public static TotpProviderModule_ProvideTotpProviderFactory create(TotpProviderModule module,
      Provider<TotpClock> totpClockProvider) {
    return new TotpProviderModule_ProvideTotpProviderFactory(module, totpClockProvider);
  }

  public static TotpProvider provideTotpProvider(TotpProviderModule instance,
      TotpClock totpClock) {
    // A null TotpProvider from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpProvider(totpClock));
  }
}
