/*
 * Builds DebugSettingsRepository instances for Dagger's Factory contract. The constructor stores
 * two providers; get() pulls a Context and a DispatcherProvider from them and hands both to
 * newInstance, which calls the repository constructor directly.
 */
package com.obvedex.authenticator;

import android.content.Context;

import com.obvedex.authenticator.core.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugSettingsRepository_Factory implements Factory<DebugSettingsRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public DebugSettingsRepository_Factory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Nothing is cached here: every call builds a new repository, and the context is fetched before
   * the dispatcher provider.
   */
  @Override
  public DebugSettingsRepository get() {
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static DebugSettingsRepository_Factory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new DebugSettingsRepository_Factory(contextProvider, dispatcherProvider);
  }

  public static DebugSettingsRepository newInstance(Context context,
      DispatcherProvider dispatcherProvider) {
    return new DebugSettingsRepository(context, dispatcherProvider);
  }
}
