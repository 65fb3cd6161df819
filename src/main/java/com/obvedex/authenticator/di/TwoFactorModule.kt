/*
 * Builds the single Retrofit instance for the two-factor backend and derives its services and
 * repositories from it. Requests go through the Call.Factory from NetworkModule, so the OkHttp
 * client is built only at the first request. Bodies are converted with kotlinx.serialization JSON.
 * RegistrationService and VerificationService are Retrofit-generated implementations of their
 * interfaces. The repository interfaces are bound to DeviceRegistrationRepository and
 * UserVerificationRepository.
 */
package com.obvedex.authenticator.di

import android.content.Context
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import com.obvedex.authenticator.R
import com.obvedex.authenticator.network.twofactor.DeviceRegistrationRepository
import com.obvedex.authenticator.network.twofactor.RegistrationRepository
import com.obvedex.authenticator.network.twofactor.RegistrationService
import com.obvedex.authenticator.network.twofactor.UserVerificationRepository
import com.obvedex.authenticator.network.twofactor.VerificationRepository
import com.obvedex.authenticator.network.twofactor.VerificationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class TwoFactorModule {

    /**
     * Defaults are encoded so that the inputs' Platform field is sent.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@ApplicationContext context: Context, okhttpCallFactory: Call.Factory): Retrofit {
        val json = Json {
            // Response fields that the models lack are skipped instead of failing the decode.
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
        // The base URL comes from a string resource, and Retrofit requires it to end with a slash.
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.production_host))
            .callFactory(okhttpCallFactory)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
    }

    @Provides
    fun provideRegistrationService(retrofit: Retrofit): RegistrationService =
        retrofit.create(RegistrationService::class.java)

    @Provides
    fun provideVerificationService(retrofit: Retrofit): VerificationService =
        retrofit.create(VerificationService::class.java)

    @Provides
    fun bindsRegistrationRepository(
        deviceRegistrationRepository: DeviceRegistrationRepository
    ): RegistrationRepository = deviceRegistrationRepository

    @Provides
    fun bindsVerificationRepository(
        userVerificationRepository: UserVerificationRepository
    ): VerificationRepository = userVerificationRepository
}
