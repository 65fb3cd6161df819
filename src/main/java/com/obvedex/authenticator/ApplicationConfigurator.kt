/*
 * Runs one-time app startup in a fixed order. It sets up WorkManager with the Hilt worker factory,
 * creates notification channels and starts foreground-activity tracking. Then it turns on logging,
 * crash reporting, monitoring, analytics and animation libraries. configure is the single entry
 * point. WorkManager.initialize throws if WorkManager is already initialised, so configure must
 * run only once per process.
 */
package com.obvedex.authenticator

import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import androidx.work.WorkManager
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import com.obvedex.authenticator.feature.core.ProductionLoggingTree
import com.obvedex.authenticator.feature.notification.ChannelManager
import com.obvedex.beanie.BeanieAnalytics
import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

/**
 * Initialise libraries and setup application.
 */
class ApplicationConfigurator @Inject constructor(
    @ApplicationContext private val applicationContext: Context,

    private val channelManager: ChannelManager,
    private val foregroundActivityTracker: ForegroundActivityTracker,
    private val hiltWorkerFactory: HiltWorkerFactory,
    private val beanieAnalytics: Lazy<BeanieAnalytics>,
) {
    fun configure() {
        initWorkManager()

        channelManager.createChannels()
        foregroundActivityTracker.init()
        // Logs sent through Timber before a tree is planted go nowhere, so earlier steps cannot
        // log through it.
        initTimber()
        initCrashlytics()
        initNewRelic()
        initBeanie()
        initLottie()
    }

    private fun initNewRelic(){
        // The application token is read from string resources, and start attaches the agent to the
        // application context.
        NewRelic.withApplicationToken(
            applicationContext.getString(R.string.new_relic_token)
        ).start(applicationContext)
    }

    /**
     * Supplying the Hilt factory lets WorkManager build workers that take injected constructor
     * arguments.
     */
    private fun initWorkManager() =
        WorkManager.initialize(
            applicationContext,
            Configuration.Builder()
                .setWorkerFactory(hiltWorkerFactory)
                .build()
        )

    /**
     * Setting collection to true at runtime overrides any default declared in the manifest.
     */
    private fun initCrashlytics() =
        FirebaseCrashlytics.getInstance()
            .setCrashlyticsCollectionEnabled(true)

    private fun initTimber(){
        Timber.plant(ProductionLoggingTree())
    }

    // create the analytics instance eagerly
    private fun initBeanie(){
        // Dagger's Lazy builds the instance on the first get and caches it, so this moves that
        // cost to startup; the returned value is not kept.
        beanieAnalytics.get()
    }

    // initialize Lottie eagerly
    private fun initLottie(){
        Lottie.initialize(
            LottieConfig.Builder().build()
        )
    }
}
