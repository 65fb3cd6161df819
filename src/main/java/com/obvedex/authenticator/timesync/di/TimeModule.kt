/*
 * Dagger module that builds the TimeService Retrofit client on top of the injected Call.Factory,
 * and hands out the injected RealTimeRepository as the TimeRepository.
 */
package com.obvedex.authenticator.timesync.di

import com.obvedex.authenticator.timesync.RealTimeRepository
import com.obvedex.authenticator.timesync.TimeRepository
import com.obvedex.authenticator.timesync.TimeService
import dagger.Module
import dagger.Provides
import okhttp3.Call
import retrofit2.Retrofit

@Module
class TimeModule {

    @Provides
    fun provideTimeService(callFactory: Call.Factory): TimeService {
        // Requests made through TimeService go through the injected Call.Factory rather than a
        // client that Retrofit creates itself.
        return Retrofit.Builder()
            .baseUrl("https://timesync.example")
            .callFactory(callFactory)
            .build()
            .create(TimeService::class.java)
    }

    @Provides
    fun bindsTimeRepository(
        realTimeRepository: RealTimeRepository,
    ): TimeRepository {
        return realTimeRepository
    }
}
