/*
 * Declares a Retrofit API with two suspending POST calls: one sends an events array as plain text,
 * the other posts a prepared body to mergeuser as JSON.
 */
package com.obvedex.beanie.analytics.network

import com.obvedex.beanie.analytics.auto.getTimeStamp
import kotlinx.serialization.json.JsonArray
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BeanieApiAdapter {

    @POST("events")
    @Headers(
        "Content-Type: text/plain"
    )
    /**
     * When deviceTime is omitted, getTimeStamp() runs at each call and its value is sent as the
     * X-DEVICE-TIME header.
     */
    suspend fun send(
        @Body events: JsonArray,
        @Header("X-DEVICE-TIME")
        deviceTime: String = getTimeStamp(),
    ): Response<ResponseBody>

    @POST("mergeuser")
    @Headers(
        "Content-Type: application/json"
    )
    suspend fun mergeUser(
        @Body body: RequestBody
    ): Response<ResponseBody>

}
