/*
 * Creates VerifyHttpClientConfigurator objects around an OkHttp Interceptor. The provider kept in
 * the field yields the interceptor when get() runs, and newInstance hands it to the configurator's
 * constructor.
 */
package com.obvedex.authenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class VerifyHttpClientConfigurator_Factory implements Factory<VerifyHttpClientConfigurator> {
  /**
   * Typed as a plain okhttp3.Interceptor, so any Interceptor implementation this provider returns
   * is accepted.
   */
  private final Provider<Interceptor> environmentSelectorInterceptorProvider;

  public VerifyHttpClientConfigurator_Factory(
      Provider<Interceptor> environmentSelectorInterceptorProvider) {
    this.environmentSelectorInterceptorProvider = environmentSelectorInterceptorProvider;
  }

  @Override
  public VerifyHttpClientConfigurator get() {
    return newInstance(environmentSelectorInterceptorProvider.get());
  }

  public static VerifyHttpClientConfigurator_Factory create(
      Provider<Interceptor> environmentSelectorInterceptorProvider) {
    return new VerifyHttpClientConfigurator_Factory(environmentSelectorInterceptorProvider);
  }

  public static VerifyHttpClientConfigurator newInstance(
      Interceptor environmentSelectorInterceptor) {
    return new VerifyHttpClientConfigurator(environmentSelectorInterceptor);
  }
}
