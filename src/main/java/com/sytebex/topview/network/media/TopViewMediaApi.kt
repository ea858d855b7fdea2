package com.sytebex.topview.network.media

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface TopViewMediaApi {
    /**
     * Download zip file from server
     * @param zipNumber Zip file number to download
     */
    @Streaming
    @GET("cfa/packages/{zipNumber}.zip")
    suspend fun downloadZipFile(@Path("zipNumber") zipNumber: String): Response<ResponseBody>
}
