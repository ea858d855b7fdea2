/*
 * Carries the payment amounts Gson reads from the CurrencySign, Subtotal, Tax and Total keys, and
 * implements java.io.Serializable.
 */
package com.sytebex.topview.model.brcp

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PaymentInfo(
    @SerializedName("CurrencySign")
    val currencySign: String? = null,
    @SerializedName("Subtotal")
    val subtotal: Double? = null,
    @SerializedName("Tax")
    val tax: Double? = null,
    @SerializedName("Total")
    val total: Double? = null
): Serializable
