/*
 * Open base request body that Gson serializes, with app version, client id, app identifier and OS
 * filled by default, and location and device strings left null unless given.
 */
package com.sytebex.topview.model

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.FlavorAndBuildTypeMapper

open class LocationAndOsRequest(
    @SerializedName("AppVersion")
    val appVersion: String = "2.0.184-release".split("-")[0],
    @SerializedName("clientId")
    val clientId: String = "YOUR_CLIENT_ID",
    @SerializedName("AppIdentifier")
    val appIdentifier: String = FlavorAndBuildTypeMapper.mapAppIdentifier(),
    @SerializedName("OS")
    val os: String = Const.OS,
    @SerializedName("Latitude")
    val latitude:String? = null,
    @SerializedName("Longitude")
    val longitude:String? = null,
    @SerializedName("Altitude")
    val altitude:String? = null,
    @SerializedName("Device")
    val device:String? = null

)
