/*
 * Fetches the CFA QR delay setting. It builds a request from the caller's app version and device
 * id, adds the OS string from AppUtils and the fixed app identifier, and sends it through
 * TopViewApi. The result, converted by BaseRepository, becomes Resource.Success with the body or
 * Resource.Error with a message.
 */
package com.sytebex.topview.network.topview

import com.sytebex.topview.R
import com.sytebex.topview.model.CFAQRDelayRequest
import com.sytebex.topview.model.CFAQRDelayResponse
import com.sytebex.topview.network.BaseRepository
import com.sytebex.topview.room.TicketDao
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager

import javax.inject.Inject

class TopViewRepositoryImpl @Inject constructor(private val api: TopViewApi,
                                                private val utils: AppUtils,
                                                private val dao: TicketDao,
                                                private val resourceManager: ResourceManager
) : BaseRepository(), TopViewRepository {

    override suspend fun getCFAQRDelay(appVersion: String, id: String): Resource<CFAQRDelayResponse> {
        val response = convert(api.getCFAQRDelay(cfaQrDelayRequest(appVersion, id)))
        if (response.successful) {
            return Resource.Success(response.data) as Resource<CFAQRDelayResponse>
        }
        // On failure the message in the response body is used first; with no body or a null
        // message the localized unknown-error string takes its place.
        return Resource.Error(response.data?.message ?: resourceManager.getString(R.string.error_unknown))
    }


    /**
     * Only appVersion and id vary per call; os and appIdentifier are read from AppUtils and Const
     * each time.
     */
    private fun cfaQrDelayRequest(appVersion: String, id: String): CFAQRDelayRequest {
        val request = CFAQRDelayRequest().apply {
            this.device = id
            this.os = utils.osVersionRequestString
            this.appVersion = appVersion
            this.appIdentifier = Const.APP_IDENTIFIER
        }
        return request
    }
}
