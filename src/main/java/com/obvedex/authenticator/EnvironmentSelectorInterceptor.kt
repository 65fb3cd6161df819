/*
 * Passes each request down the OkHttp chain unchanged and returns the resulting response.
 */
package com.obvedex.authenticator

import okhttp3.Interceptor
import okhttp3.Response

class EnvironmentSelectorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request)
    }
}
