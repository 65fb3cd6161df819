/*
 * Builds the library's dependency graph in a fixed order: logger first, then the SQLDelight
 * database, one Retrofit client, the repositories, the interactor and finally the lifecycle
 * tracker. provideBeanieInteractor and provideWorkManager read lateinit fields, so they throw
 * until init has run. Calling init again unregisters the old tracker and rebuilds every dependency
 * from the new config.
 */
package com.obvedex.beanie.internal

import android.app.Application

import androidx.work.WorkManager

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.obvedex.beanie.BeanieConfig
import com.obvedex.beanie.analytics.db.BeanieDatabase
import com.obvedex.beanie.data.QueuedBeanieEvent
import com.obvedex.beanie.internal.application.ApplicationDataRepository
import com.obvedex.beanie.internal.clients.LifecycleEventsTracker
import com.obvedex.beanie.internal.events.EventApiAdapter
import com.obvedex.beanie.internal.events.EventRepository
import com.obvedex.beanie.internal.user.UserApiAdapter
import com.obvedex.beanie.internal.user.UserRepository

import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * Holds the library's dependencies; [init] builds them all from the application and the config.
 */
internal object Injection {

    /**
     * Both timeouts are in milliseconds, 10 000 ms or ten seconds, matching TimeUnit.MILLISECONDS
     * in provideOkHttpClient.
     */
    private const val READ_TIMEOUT = 10L * 1000L
    private const val WRITE_TIMEOUT = 10L * 1000L
    /**
     * Renaming this opens a different database file, so events queued in the old file would no
     * longer be read.
     */
    private const val DATABASE_NAME = "beanie-analytics.db"

    private lateinit var application: Application
    private lateinit var config: BeanieConfig
    internal lateinit var beanieDatabase: BeanieDatabase
    private lateinit var beanieInteractor: BeanieInteractor
    private lateinit var lifecycleEventsTracker: LifecycleEventsTracker

    /**
     * Unknown keys are ignored, so stored events written by another version still decode.
     */
    val json = Json {
        ignoreUnknownKeys = true
        // Lenient parsing also accepts relaxed JSON such as unquoted strings.
        isLenient = true
    }

    fun init(application: Application, config: BeanieConfig) {
        // A previous init registered a tracker; drop it before attaching a new one
        if (::lifecycleEventsTracker.isInitialized) {
            application.unregisterActivityLifecycleCallbacks(lifecycleEventsTracker)
        }

        this.application = application
        this.config = config

        // Set before any repository is built, so errors logged during their construction, such as
        // a failed package lookup, reach the configured callback.
        BeanieLog.onLog = config.logger

        // EnumColumnAdapter stores the enum column by the constant's name, so renaming a constant
        // breaks rows already stored.
        beanieDatabase = BeanieDatabase(
            driver = AndroidSqliteDriver(BeanieDatabase.Schema, application, DATABASE_NAME),
            QueuedBeanieEventAdapter = QueuedBeanieEvent.Adapter(
                sendingAdapter = EnumColumnAdapter()
            )
        )
        // One Retrofit instance backs both API interfaces, so they share base URL, HTTP client and
        // JSON converter.
        val retrofit = provideRetrofit()
        val eventRepository = EventRepository(
            remoteSource = retrofit.create(EventApiAdapter::class.java),
            localSource = beanieDatabase.queuedBeanieEventQueries,
            config = config,
        )
        val userRepository = UserRepository(application, retrofit.create(UserApiAdapter::class.java))
        // Constructing this saves the current version as the last seen one, so building it twice
        // per launch would make the previous version equal the current one.
        val applicationDataRepository = ApplicationDataRepository(application, config)
        // The interactor's init may queue an AppUpdated event and flushes the queue.
        beanieInteractor = BeanieInteractor(config, applicationDataRepository, eventRepository, userRepository)

        // Kept in a field so a later init call can unregister it before attaching a replacement.
        lifecycleEventsTracker = LifecycleEventsTracker(beanieInteractor)
        lifecycleEventsTracker.attach(application)
    }

    fun provideBeanieInteractor(): BeanieInteractor = beanieInteractor

    /**
     * Throws IllegalStateException when WorkManager has not been initialised.
     */
    fun provideWorkManager(): WorkManager = WorkManager.getInstance(application)

    private fun provideRetrofit(): Retrofit {
        // Request bodies are encoded with the shared json instance and sent with this media type.
        val contentType = "application/json".toMediaType()
        return Retrofit.Builder()
            .baseUrl(config.environment.url)
            .client(provideOkHttpClient())
            .addConverterFactory(json.asConverterFactory(contentType))
            .build()
    }

    private fun provideOkHttpClient(): OkHttpClient {
        // The interceptor is always added; at level NONE it logs nothing.
        val logging = HttpLoggingInterceptor()
        // Full request and response bodies are logged only in debug.
        logging.level = if (config.isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(logging)
            .build()
    }
}
