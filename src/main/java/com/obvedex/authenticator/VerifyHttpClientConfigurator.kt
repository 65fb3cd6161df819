/*
 * Adds the injected interceptor to a caller-supplied OkHttp builder and returns that same builder,
 * so callers can keep configuring it before building.
 */
package com.obvedex.authenticator

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.OkHttpClient

open class VerifyHttpClientConfigurator @Inject constructor(
    private val environmentSelectorInterceptor: Interceptor,
) : HttpClientConfigurator {
    override fun configure(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return okHttpClientBuilder.apply {
            addInterceptor(environmentSelectorInterceptor)
        }
    }
}
