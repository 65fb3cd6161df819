/*
 * Retrofit suspend endpoint that posts a JSON array to events and returns the unparsed response;
 * when a caller omits deviceTime, its header value is computed afresh on each call.
 */
package com.obvedex.beanie.internal.events

import kotlinx.serialization.json.JsonArray
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventApiAdapter {
    @Headers("Content-Type: application/json")
    @POST("events")
    suspend fun send(
        @Body events: JsonArray,
        @Header("X-DEVICE-TIME") deviceTime: String = getDeviceTimeStamp()
    ): Response<ResponseBody>
}
