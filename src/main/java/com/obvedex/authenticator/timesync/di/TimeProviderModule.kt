/*
 * Dagger binding that satisfies each TimeProvider request with the injected DeviceTimeProvider.
 */
package com.obvedex.authenticator.timesync.di

import com.obvedex.authenticator.timesync.DeviceTimeProvider
import com.obvedex.authenticator.timesync.TimeProvider
import dagger.Binds
import dagger.Module

@Module
abstract class TimeProviderModule {

    @Binds
    abstract fun bindTimeProvider(deviceTimeProvider: DeviceTimeProvider): TimeProvider
}
