/*
 * Makes PassthroughRequestInterceptor the binding for OkHttp's Interceptor type, so any request
 * for an unqualified Interceptor receives it.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.PassthroughRequestInterceptor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor

@Module
@InstallIn(SingletonComponent::class)
abstract class PassthroughRequestInterceptorModule {
    @Binds
    abstract fun bindInterceptor(impl: PassthroughRequestInterceptor): Interceptor
}
