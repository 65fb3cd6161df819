/*
 * Supplies the OkHttp Interceptor built by EnvironmentModule to Dagger, either through a factory
 * instance that holds the module or through the static helpers, and rejects a null result.
 */
package com.obvedex.authenticator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class EnvironmentModule_ProvideEnvironmentSelectorInterceptorFactory implements Factory<Interceptor> {
  private final EnvironmentModule module;

  public EnvironmentModule_ProvideEnvironmentSelectorInterceptorFactory(
      EnvironmentModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Each call asks the module again, so nothing is cached here.
    return provideEnvironmentSelectorInterceptor(module);
  }

  public static EnvironmentModule_ProvideEnvironmentSelectorInterceptorFactory create(
      EnvironmentModule module) {
    return new EnvironmentModule_ProvideEnvironmentSelectorInterceptorFactory(module);
  }

  public static Interceptor provideEnvironmentSelectorInterceptor(EnvironmentModule instance) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentSelectorInterceptor());
  }
}
