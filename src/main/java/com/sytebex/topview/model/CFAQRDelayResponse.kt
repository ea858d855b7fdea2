/*
 * Gson model of a response envelope with a success flag, reason and message text, and a Data
 * payload.
 */
package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

data class CFAQRDelayResponse (
    @SerializedName("Success")
    var isSuccess: Boolean,

    @SerializedName("Reason")
    var reason: String,

    @SerializedName("Message")
    var message: String,

    @SerializedName("Data")
    var data: Data
)
