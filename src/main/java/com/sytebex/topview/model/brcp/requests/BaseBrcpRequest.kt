/*
 * Holds the app identification fields that every request class here inherits, and Gson writes them
 * next to each subclass's own fields under the given key names.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.FlavorAndBuildTypeMapper

open class BaseBrcpRequest (
        @SerializedName("AppIdentifier")
        val appIdentifier : String? = FlavorAndBuildTypeMapper.mapAppIdentifier(),
        @SerializedName("OS")
        var os : String? = Const.OS,
        @SerializedName("Device")
        var device : String? = null,
        // Version name without the build type suffix
        @SerializedName("AppVersion")
        var appVersion : String? = "2.0.184-release".split("-")[0],
        @SerializedName("clientId")
        var clientId : String? = "YOUR_CLIENT_ID",
)
