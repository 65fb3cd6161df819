/*
 * Binds DispatcherProvider to AppDispatcherProvider. AccountRepository, the in-app review service
 * and other users of the interface receive that class.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.AppDispatcherProvider
import com.obvedex.authenticator.core.DispatcherProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DispatcherModule {
    @Binds
    abstract fun bindDispatcherProvider(impl: AppDispatcherProvider): DispatcherProvider
}
