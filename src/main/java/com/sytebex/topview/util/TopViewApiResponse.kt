/*
 * Carries an API call's success flag with an optional message, payload data and proxy error.
 */
package com.sytebex.topview.util

import com.sytebex.topview.model.brcp.responses.ProxyErrorResponse

data class TopViewApiResponse<T>(
    val successful: Boolean,
    val message: String? = null,
    val data: T? = null,
    val error: ProxyErrorResponse? = null
)
