/*
 * Asks for the status of the listed orders, along with the inherited app fields.
 */
package com.sytebex.topview.model.brcp.requests

import com.google.gson.annotations.SerializedName

class CheckOrderStatusRequest(
    device: String,
    @SerializedName("OrderIds")
    val orderIds: List<String>
) : BaseBrcpRequest(device = device)
