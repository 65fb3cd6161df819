/*
 * Supplies the TotpClock from ClockModule, calling providesTotpClock on every get() with no other
 * inputs.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.totp.TotpClock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClockModule_ProvidesTotpClockFactory implements Factory<TotpClock> {
  private final ClockModule module;

  public ClockModule_ProvidesTotpClockFactory(ClockModule module) {
    this.module = module;
  }

  @Override
  public TotpClock get() {
    return providesTotpClock(module);
  }

  public static ClockModule_ProvidesTotpClockFactory create(ClockModule module) {
    return new ClockModule_ProvidesTotpClockFactory(module);
  }

  public static TotpClock providesTotpClock(ClockModule instance) {
    // Null from the module throws NullPointerException instead of reaching TOTP code that reads
    // the clock.
    return Preconditions.checkNotNullFromProvides(instance.providesTotpClock());
  }
}
