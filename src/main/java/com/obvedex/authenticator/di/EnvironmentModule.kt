/*
 * Dagger module that binds a new EnvironmentSelectorInterceptor to the Interceptor type under the
 * "environment_selector" qualifier name.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.EnvironmentSelectorInterceptor
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.Interceptor

@Module
class EnvironmentModule {
    @Provides
    @Named("environment_selector")
    fun provideEnvironmentSelectorInterceptor(): Interceptor {
        return EnvironmentSelectorInterceptor()
    }
}
