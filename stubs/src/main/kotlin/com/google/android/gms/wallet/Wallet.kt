// Stand-in for Google Pay (play-services-wallet), which is not served here; it is not the library. Only the
// members the app calls, written from its callers, on the served com.google.android.gms.tasks.Task. It is a
// payment service, so it answers unpaid: Google Pay is never ready to pay and a payment-data request fails.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import stubs.sendActivityResult

object WalletConstants {
    const val ENVIRONMENT_TEST = 3
    const val TOTAL_PRICE_STATUS_FINAL = 3
}

object Wallet {
    class WalletOptions(val environment: Int) {
        class Builder {
            private var environment = WalletConstants.ENVIRONMENT_TEST
            fun setEnvironment(value: Int) = apply { environment = value }
            fun build() = WalletOptions(environment)
        }
    }

    fun getPaymentsClient(context: Context, options: WalletOptions) = PaymentsClient(options)
}

class TransactionInfo(val totalPriceStatus: Int, val totalPrice: String?, val currencyCode: String?) {
    class Builder {
        private var totalPriceStatus = 0
        private var totalPrice: String? = null
        private var currencyCode: String? = null
        fun setTotalPriceStatus(value: Int) = apply { totalPriceStatus = value }
        fun setTotalPrice(value: String) = apply { totalPrice = value }
        fun setCurrencyCode(value: String) = apply { currencyCode = value }
        fun build() = TransactionInfo(totalPriceStatus, totalPrice, currencyCode)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class IsReadyToPayRequest

class PaymentDataRequest(val gatewayMerchantId: String, val transactionInfo: TransactionInfo)

/** A payment's data as Google Pay hands it back; never made here. */
class PaymentData private constructor() {
    companion object {
        /** No payment sheet runs here, so no result intent carries payment data. */
        fun getFromIntent(data: Intent): PaymentData? = null
    }
}

class PaymentsClient(val options: Wallet.WalletOptions) {
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forException(notServed())

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> = Tasks.forException(notServed())

    private fun notServed() = IllegalStateException("Google Pay is not available here")
}

object AutoResolveHelper {
    const val RESULT_ERROR = 1

    /** Hands a failed task back to [activity]'s onActivityResult as [RESULT_ERROR]. */
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnFailureListener { sendActivityResult(activity, requestCode, RESULT_ERROR) }
    }
}
