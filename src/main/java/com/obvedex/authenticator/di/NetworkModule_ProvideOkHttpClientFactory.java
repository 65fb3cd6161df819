/*
 * Supplies the OkHttpClient by handing an HttpClientConfigurator to the module's
 * provideOkHttpClient. Each get() fetches the configurator and builds through the module again. In
 * NetworkModule_ProvideCallFactoryFactory this factory can stand behind a Lazy, so the build runs
 * only when that Lazy is first read.
 */
package com.obvedex.authenticator.di;

import com.obvedex.authenticator.HttpClientConfigurator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HttpClientConfigurator> httpClientConfiguratorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider) {
    this.module = module;
    this.httpClientConfiguratorProvider = httpClientConfiguratorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The configurator is resolved per call, not cached, so a new client comes back on each get()
    // unless the component scopes this binding.
    return provideOkHttpClient(module, httpClientConfiguratorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, httpClientConfiguratorProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      HttpClientConfigurator httpClientConfigurator) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(httpClientConfigurator));
  }
}
