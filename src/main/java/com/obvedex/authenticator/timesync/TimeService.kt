/*
 * Sends a bodiless HEAD to the root; RealTimeRepository reads only its Date header.
 */
package com.obvedex.authenticator.timesync

import retrofit2.Response
import retrofit2.http.HEAD

interface TimeService {
    @HEAD("/")
    suspend fun getTime(): Response<Void>
}
