/*
 * Binds HttpClientConfigurator to VerifyHttpClientConfigurator. NetworkModule applies this
 * configurator to the OkHttp builder before building the client behind every Retrofit call.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.HttpClientConfigurator
import com.obvedex.authenticator.VerifyHttpClientConfigurator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HttpClientConfiguratorModule {
    @Binds
    abstract fun bindHttpClientConfigurator(impl: VerifyHttpClientConfigurator): HttpClientConfigurator
}
