/*
 * Exposes the QR delay setting fetch as a Resource, so callers never handle Retrofit types.
 */
package com.sytebex.topview.network.topview

import com.sytebex.topview.model.CFAQRDelayResponse
import com.sytebex.topview.util.Resource

interface TopViewRepository {
    suspend fun getCFAQRDelay(appVersion: String, id: String): Resource<CFAQRDelayResponse>
}
