/*
 * Provides the default FirebaseRemoteConfig instance after queueing the in-app defaults from an
 * XML resource.
 */
package com.obvedex.authenticator.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.obvedex.authenticator.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RemoteConfigModule {

    /**
     * The defaults apply until the first fetch is activated.
     */
    @Provides
    fun provideRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply {
            // The returned task is not awaited. Because the provider is unscoped, the defaults are
            // set again on every injection.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
}
