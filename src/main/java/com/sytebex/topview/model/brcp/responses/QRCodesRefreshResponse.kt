package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName

/**
 * Seconds between QR code refreshes, per server.
 */
data class QRCodesRefreshResponse(
    @SerializedName("nyc")
    val nyc: Int? = null,
    @SerializedName("ldn")
    val ldn: Int? = null
)
