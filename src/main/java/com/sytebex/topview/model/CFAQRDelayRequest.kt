package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName

/**
 * Header fields of the CFAQRDelay setting request, filled after construction.
 */
class CFAQRDelayRequest {
    @SerializedName("Device")
    var device: String? = null
    @SerializedName("OS")
    var os: String? = null
    @SerializedName("AppVersion")
    var appVersion: String? = null
    @SerializedName("AppIdentifier")
    var appIdentifier: String? = null
}
