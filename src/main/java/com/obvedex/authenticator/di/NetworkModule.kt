/*
 * Builds the OkHttpClient by handing a fresh builder to the bound HttpClientConfigurator, and
 * exposes it as a Call.Factory. The client provider is unscoped, so each injection of OkHttpClient
 * builds a new client. Through the Lazy, each call factory builds at most one client.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.HttpClientConfigurator
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Call
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Provides
    fun provideOkHttpClient(httpClientConfigurator: HttpClientConfigurator): OkHttpClient =
        httpClientConfigurator.configure(OkHttpClient.Builder()).build()

    /**
     * The client is built on the first call, not when the factory is injected.
     */
    @Provides
    fun provideCallFactory(httpClient: Lazy<OkHttpClient>): Call.Factory =
        Call.Factory { request -> httpClient.get().newCall(request) }
}
