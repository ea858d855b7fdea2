package com.sytebex.topview.model.brcp.responses

import com.google.gson.annotations.SerializedName

/**
 * Error body of a failed proxy call: a machine code and a human-readable description.
 */
data class ProxyErrorResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null
)
