/*
 * Supplies Retrofit by giving the module a Context and an OkHttp Call.Factory. The Call.Factory
 * can come from NetworkModule_ProvideCallFactoryFactory, which holds the OkHttpClient behind a
 * Lazy. The Retrofit built here feeds the registration and verification service factories.
 */
package com.obvedex.authenticator.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

public final class TwoFactorModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final TwoFactorModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Call.Factory> callFactoryProvider;

  public TwoFactorModule_ProvideRetrofitFactory(TwoFactorModule module,
      Provider<Context> contextProvider, Provider<Call.Factory> callFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Context is resolved before the Call.Factory, in argument order, and both are fetched anew on
    // each get().
    return provideRetrofit(module, contextProvider.get(), callFactoryProvider.get());
  }

  public static TwoFactorModule_ProvideRetrofitFactory create(TwoFactorModule module,
      Provider<Context> contextProvider, Provider<Call.Factory> callFactoryProvider) {
    return new TwoFactorModule_ProvideRetrofitFactory(module, contextProvider, callFactoryProvider);
  }

  public static Retrofit provideRetrofit(TwoFactorModule instance, Context context,
      Call.Factory okhttpCallFactory) {
    // A null Retrofit from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(context, okhttpCallFactory));
  }
}
