/*
 * Binds ForegroundActivityProvider to the @Singleton ForegroundActivityTracker, so all users share
 * one tracker. That tracker knows the front activity only after its init has run.
 */
package com.obvedex.authenticator.di

import com.obvedex.authenticator.ForegroundActivityTracker
import com.obvedex.authenticator.core.ForegroundActivityProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ForegroundActivityModule {
    @Binds
    abstract fun bindForegroundActivityProvider(impl: ForegroundActivityTracker): ForegroundActivityProvider
}
