/*
 * Turns Retrofit responses into TopViewApiResponse results for repositories that extend this
 * class. One overload wraps a Response already in hand. The suspend overload runs the call itself
 * and catches any exception it throws. On an HTTP failure it also decodes the error body with Gson
 * into a ProxyErrorResponse. A call that throws yields a fixed network-error message in place of a
 * server message.
 */
package com.sytebex.topview.network

import android.util.Log
import com.google.gson.Gson
import com.sytebex.topview.model.brcp.responses.ProxyErrorResponse
import com.sytebex.topview.util.TopViewApiResponse
import javax.inject.Singleton
import retrofit2.Response

@Singleton
open class BaseRepository {
    companion object {
        private const val TAG = "BaseRepository"
    }

    private val gson = Gson()

    /**
     * On a non-success status this overload keeps only the HTTP status message and leaves the
     * error body unread.
     */
    fun <RespT> convert(serverResponse: Response<RespT>)
            : TopViewApiResponse<RespT> {
        return when (serverResponse.isSuccessful) {
            true -> TopViewApiResponse(
                successful = serverResponse.isSuccessful,
                message = serverResponse.message(),
                data = serverResponse.body()
            )
            else -> TopViewApiResponse(
                successful = false,
                message = serverResponse.message()
            )
        }
    }

    suspend fun <RespT> convert(call: suspend () -> Response<RespT>)
            : TopViewApiResponse<RespT> {
        var response: Response<RespT>? = null
        var e: Exception? = null
        try {
            response = call()
        } catch (ex: Exception) {
            e = ex
        }
        // The response stays null only when call() threw, so reaching the log line below means the
        // request never produced a response.
        response?.let {
            return when (it.isSuccessful) {
                true -> TopViewApiResponse(
                    successful = it.isSuccessful,
                    message = it.message(),
                    data = it.body()
                )
                else -> {
                    val errorResponse = parseError(it)
                    TopViewApiResponse(
                        successful = false,
                        message = it.message(),
                        error = errorResponse
                    )
                }
            }
        }
        Log.e(TAG, "web service error: ", e)
        return TopViewApiResponse(
            successful = false,
            message = "A network error occurred. Please try again"
        )
    }

    /**
     * Consumes the error body through string(). If that text is not valid JSON for
     * ProxyErrorResponse, it returns a fixed fallback code and message instead.
     */
    private fun <RespT> parseError(serverResponse: Response<RespT>): ProxyErrorResponse {
        val errorBody = serverResponse.errorBody()?.string()
        return try {
            gson.fromJson(errorBody, ProxyErrorResponse::class.java)
        } catch (e: Exception) {
            Log.e(TAG, "parseError: ", e)
            ProxyErrorResponse("android/unexpected-response", "Unexpected response")
        }
    }

}
