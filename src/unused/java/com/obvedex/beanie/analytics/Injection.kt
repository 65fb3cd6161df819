/*
 * Builds the analytics object graph from an Application and a config, and keeps it in this
 * singleton for later lookups. `init` wires it in order: preferences store and system info, then
 * the SQLDelight database, then a repository that pairs its queries with a Retrofit API adapter,
 * then the manager, and finally a lifecycle tracker attached to the app. Every provider reads the
 * lateinit `application` or `config`, so nothing here works before `init` has run. The HTTP base
 * URL is fixed when `init` builds the repository, so `targetingMockServer` only affects an `init`
 * called after it.
 */
package com.obvedex.beanie.analytics

import android.app.Application

import androidx.work.WorkManager

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import com.obvedex.beanie.analytics.auto.LifecycleEventsTracker
import com.obvedex.beanie.analytics.auto.SystemInformation
import com.obvedex.beanie.analytics.data.BeanieEvent
import com.obvedex.beanie.analytics.db.BeanieDatabase
import com.obvedex.beanie.analytics.manager.BeanieManager
import com.obvedex.beanie.analytics.manager.BeanieRepository
import com.obvedex.beanie.analytics.manager.DataAssembler
import com.obvedex.beanie.analytics.manager.UserIdManager
import com.obvedex.beanie.analytics.network.BeanieApiAdapter
import com.obvedex.beanie.analytics.network.Environment
import com.obvedex.beanie.analytics.storage.SharedPreferencesStore

import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/** Holds the library's dependencies.
 * It can be used directly as a service locator.
 */
object Injection {

    /**
     * Both timeouts are passed with `TimeUnit.MILLISECONDS`, so 10 × 1000 = 10000 ms, which is ten
     * seconds.
     */
    private const val READ_TIMEOUT = 10L * 1000L
    private const val WRITE_TIMEOUT = 10L * 1000L

    private lateinit var application: Application
    private lateinit var config: BeanieAnalyticsConfig
    internal lateinit var beanieDatabase: BeanieDatabase
    private lateinit var beanieRepository: BeanieRepository
    private lateinit var sharedPreferencesStore: SharedPreferencesStore
    private lateinit var systemInformation: SystemInformation
    private lateinit var beanieManager: BeanieManager

    private lateinit var lifecycleEventsTracker: LifecycleEventsTracker

    /**
     * The lambda reads `application` only when invoked, so it must not be called before `init`
     * assigns that field.
     */
    internal var provideWorkManager: () -> WorkManager = { WorkManager.getInstance(application) }

    /**
     * Also backs the Retrofit converter, so response fields the client does not declare are
     * skipped rather than failing decoding.
     */
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun init(application: Application, config: BeanieAnalyticsConfig) {
        // A previous init registered a tracker; drop it before attaching a new one
        if (::lifecycleEventsTracker.isInitialized) {
            application.unregisterActivityLifecycleCallbacks(lifecycleEventsTracker)
        }

        this.application = application
        this.config = config

        // Set before any component is constructed, so their log output goes to the configured
        // logger.
        BeanieLog.onLog = config.logger

        sharedPreferencesStore = SharedPreferencesStore(application)
        systemInformation = SystemInformation.getInstance(application)
        // `EnumColumnAdapter` stores the sending status enum by its name in the column.
        beanieDatabase = BeanieDatabase(
            driver = provideDatabaseDriver(),
            BeanieEventAdapter = BeanieEvent.Adapter(
                SendingStatusAdapter = EnumColumnAdapter()
            )
        )
        // Must follow the database, whose queries it takes. Building the API adapter here reads
        // the base URL at this moment.
        beanieRepository = BeanieRepository(
            beanieApiAdapter = provideBeanieApiAdapter(),
            beanieEventQueries = beanieDatabase.beanieEventQueries,
            beanieAnalyticsConfig = config,
            provideWorkManager = provideWorkManager(),
        )
        // Must follow the repository, because `provideDataAssembler` builds a `UserIdManager` that
        // reads `beanieRepository`.
        beanieManager = BeanieManager(
            provideDataAssembler(),
            beanieRepository
        )

        lifecycleEventsTracker = LifecycleEventsTracker(
            sharedPreferencesStore = sharedPreferencesStore,
            systemInformation = systemInformation,
            beanieManager = beanieManager,
            appComponentId = config.appComponentId,
        )
        lifecycleEventsTracker.attach(application)
    }

    /**
     * Throws `UninitializedPropertyAccessException` if `init` has not run.
     */
    fun provideBeanieManager(): BeanieManager {
        return beanieManager
    }

    private var targetingMockServer: Boolean = false
    /**
     * Read only when `targetingMockServer` is true, and both are set together, so the lateinit is
     * assigned whenever it is read.
     */
    private lateinit var mockServerUrl: String
    private fun provideBaseUrl(): String {
        return if (targetingMockServer) mockServerUrl else provideEnvironment().url
    }

    /**
     * The same `isDebug` flag also switches HTTP logging to full bodies.
     */
    private fun provideEnvironment(): Environment = if (config.isDebug) Environment.Test else Environment.Prod

    /**
     * Returns a new instance on every call; `init` calls it once.
     */
    private fun provideDataAssembler(): DataAssembler {
        return DataAssembler(
            environment = provideEnvironment(),
            userProfileProvider = config.userProfileProvider,
            systemInformation = systemInformation,
            userIdManager = provideUserIdManager(),
        )
    }

    private fun provideUserIdManager(): UserIdManager {
        return UserIdManager(
            userIdStore = sharedPreferencesStore,
            beanieAnalyticsRepository = beanieRepository,
        )
    }

    private fun provideRetrofit(): Retrofit {
        val contentType = "application/json".toMediaType()
        return Retrofit.Builder()
            .baseUrl(provideBaseUrl())
            .client(provideOkHttpClient())
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()
    }

    /**
     * In debug builds `BODY` logs headers and full request and response bodies. Otherwise nothing
     * is logged.
     */
    private fun provideOkHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()
        if (config.isDebug) {
            logging.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logging.level = HttpLoggingInterceptor.Level.NONE
        }

        return OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(logging)
            .build()
    }

    private fun provideBeanieApiAdapter(): BeanieApiAdapter {
        return provideRetrofit().create(BeanieApiAdapter::class.java)
    }

    /**
     * The fixed file name means a repeated `init` reopens the same database file.
     */
    private fun provideDatabaseDriver(): SqlDriver =
        AndroidSqliteDriver(BeanieDatabase.Schema, application, "beanie-analytics.db")

    internal fun targetingMockServer(url: String) {
        targetingMockServer = true
        mockServerUrl = url
    }
}
