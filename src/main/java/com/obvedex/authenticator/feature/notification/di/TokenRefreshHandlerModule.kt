package com.obvedex.authenticator.feature.notification.di

import androidx.work.WorkManager
import com.obvedex.authenticator.feature.notification.RealTokenRefreshHandler
import com.obvedex.authenticator.feature.notification.TokenRefreshBackoffConfiguration
import com.obvedex.authenticator.feature.notification.TokenRefreshHandler
import com.obvedex.authenticator.feature.notification.TokenRefreshInteractor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit

@Module
internal class TokenRefreshHandlerModule {
    /**
     * Backoff starts from a base delay of 2 minutes. backoffDelay is counted in backoffTimeUnit, so
     * changing only the unit to SECONDS would make it 2 seconds.
     */
    @Provides
    fun provideTokenRefreshHandler(
        tokenRefreshInteractor: TokenRefreshInteractor,
        workManager: WorkManager,
    ): TokenRefreshHandler = RealTokenRefreshHandler(
        tokenRefreshInteractor = tokenRefreshInteractor,
        workManager = workManager,
        tokenRefreshBackoffConfiguration = TokenRefreshBackoffConfiguration(
            backoffDelay = 2,
            backoffTimeUnit = TimeUnit.MINUTES,
        ),
    )
}
