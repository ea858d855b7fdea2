package com.sytebex.topview.usecases.brcp

import com.sytebex.topview.model.brcp.responses.QRCodesRefreshResponse
import com.sytebex.topview.network.brcp.BrcpProxyRepository
import io.paperdb.Paper
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime

@Singleton
class QrCodeRefreshRatesUseCase @Inject constructor(private val repo: BrcpProxyRepository) {

    companion object {
        private const val QR_REFRESH_RATES = "qr_refresh_rates"
        private const val LAST_QR_REFRESH_RATE = "last_qr_refresh_rate"
    }

    /**
     * Stores the intervals and the time of the fetch only on success, so a failed fetch is retried
     * on the next call and the last stored intervals stay in use.
     */
    suspend fun getAndSaveQRRefreshRates(device: String) {
        val rates = repo.getQrCodeRefreshIntervals(device).data ?: return
        Paper.book().write(QR_REFRESH_RATES, rates)
        Paper.book().write(LAST_QR_REFRESH_RATE, DateTime().millis)
    }

    /**
     * The intervals stored by the last successful fetch, or null before the first one.
     */
    fun loadQRRefreshRates(): QRCodesRefreshResponse? = Paper.book().read<QRCodesRefreshResponse>(QR_REFRESH_RATES)
}
