/*
 * Binds DeviceNameProvider to AndroidDeviceNameProvider, so code asking for the interface receives
 * whatever Dagger builds for that class. The module is internal.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.AndroidDeviceNameProvider
import com.obvedex.authenticator.core.DeviceNameProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DeviceModule {
    @Binds
    abstract fun bindDeviceNameProvider(impl: AndroidDeviceNameProvider): DeviceNameProvider
}
