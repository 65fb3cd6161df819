/*
 * Supplies an OkHttp Call.Factory by passing the module a Lazy OkHttpClient rather than a built
 * client. The client provider is wrapped in DoubleCheck.lazy on each get(), so the client is
 * fetched only when the module, or the factory it returns, first reads the Lazy.
 */
package com.obvedex.authenticator.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideCallFactoryFactory implements Factory<Call.Factory> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideCallFactoryFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Call.Factory get() {
    // Every get() makes a new Lazy, so the once-only caching of DoubleCheck holds within one
    // returned Call.Factory and not across calls to this factory.
    return provideCallFactory(module, DoubleCheck.lazy(okHttpClientProvider));
  }

  public static NetworkModule_ProvideCallFactoryFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideCallFactoryFactory(module, okHttpClientProvider);
  }

  public static Call.Factory provideCallFactory(NetworkModule instance,
      Lazy<OkHttpClient> httpClient) {
    // A null Call.Factory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCallFactory(httpClient));
  }
}
