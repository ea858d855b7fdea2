/*
 * Declares two Retrofit POST endpoints that take request bodies. Fetching the QR delay setting is
 * a suspend call that returns the raw Response, and saving a location returns an RxJava
 * Observable.
 */
package com.sytebex.topview.network.topview

import com.sytebex.topview.model.CFAQRDelayRequest
import com.sytebex.topview.model.CFAQRDelayResponse
import com.sytebex.topview.model.LocationRequest

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TopViewApi {

    @POST("cfa/getsetting/CFAQRDelay")
    suspend fun getCFAQRDelay(@Body body: CFAQRDelayRequest): Response<CFAQRDelayResponse>

    @POST("gps/SaveLocation")
    fun saveLocation(@Body body: LocationRequest): Observable<Boolean>
}
