/*
 * Produces a VerificationGuard for a given Activity by delegating to
 * VerificationGuardModule.provideVerificationGuard. The Activity comes from a provider and is
 * resolved only when get() runs, not when the factory is created. The static helper performs the
 * module call and the non-null check for callers that already have an Activity.
 */
package com.obvedex.authenticator.feature.notification.di;

import android.app.Activity;

import com.obvedex.authenticator.feature.notification.VerificationGuard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationGuardModule_ProvideVerificationGuardFactory implements Factory<VerificationGuard> {
  private final VerificationGuardModule module;

  private final Provider<Activity> activityProvider;

  public VerificationGuardModule_ProvideVerificationGuardFactory(VerificationGuardModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public VerificationGuard get() {
    // A new Activity lookup and a new module call happen on each get(); this class keeps no
    // instance of its own.
    return provideVerificationGuard(module, activityProvider.get());
  }

  public static VerificationGuardModule_ProvideVerificationGuardFactory create(
      VerificationGuardModule module, Provider<Activity> activityProvider) {
    return new VerificationGuardModule_ProvideVerificationGuardFactory(module, activityProvider);
  }

  public static VerificationGuard provideVerificationGuard(VerificationGuardModule instance,
      Activity activity) {
    // A null result from the module raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationGuard(activity));
  }
}
