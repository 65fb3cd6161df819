/*
 * Hook for adjusting an OkHttp builder; implementations return the builder to use.
 */
package com.obvedex.authenticator

import okhttp3.OkHttpClient

interface HttpClientConfigurator {
    fun configure(okHttpClientBuilder: OkHttpClient.Builder): OkHttpClient.Builder
}
