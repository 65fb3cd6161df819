/*
 * Hands each request unchanged to the next interceptor in the chain.
 */
package com.obvedex.authenticator

import javax.inject.Inject
import okhttp3.Interceptor

class PassthroughRequestInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
}
