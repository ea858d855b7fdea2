package com.sytebex.topview.util

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.wallet.PaymentData
import com.sytebex.topview.R
import sqip.Callback
import sqip.GooglePay

/** Exchanges the Google Pay token of a payment for a Square card nonce. */
class GooglePayToSquare {

    /**
     * [onNonce] gets the nonce once Square has given it. A failed exchange is shown on [activity]
     * and [onNonce] is not called.
     */
    fun createNonce(paymentData: PaymentData, activity: Activity?, onNonce: (String) -> Unit) {
        GooglePay.requestGooglePayNonce(paymentData).enqueue(Callback { result ->
            if (result.isSuccess) {
                onNonce(result.successValue.nonce)
            } else if (activity != null) {
                Toast.makeText(activity, R.string.payment_error, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
