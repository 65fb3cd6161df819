/*
 * Binds DeviceTokenProvider to FirebaseDeviceTokenProvider, so each request for the interface is
 * served by Dagger's own binding of that class.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.FirebaseDeviceTokenProvider
import com.obvedex.authenticator.core.DeviceTokenProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DeviceTokenModule {
    @Binds
    abstract fun bindDeviceTokenProvider(impl: FirebaseDeviceTokenProvider): DeviceTokenProvider
}
