/*
 * Carries the transaction ID and payment info returned when a reservation is created. Gson fills
 * it from JSON, and Parcelable lets it travel in a Bundle or Intent. The CREATOR companion
 * rebuilds it by reading the fields in the order writeToParcel writes them.
 */
package com.sytebex.topview.model.brcp.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sytebex.topview.model.brcp.PaymentInfo

class CreateReservationResponse(
    @SerializedName("TransactionID") val transactionId: String? = null,
    @SerializedName("PaymentInfo") val paymentInfo: PaymentInfo? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId);
        parcel.writeSerializable(paymentInfo);
    }

    companion object CREATOR : Parcelable.Creator<CreateReservationResponse> {
        /**
         * Reads must mirror the write order, string first and then the serialized PaymentInfo, or
         * the fields come back misaligned.
         */
        override fun createFromParcel(parcel: Parcel): CreateReservationResponse {
            return CreateReservationResponse(
                parcel.readString(), parcel.readSerializable() as PaymentInfo?);
        }

        override fun newArray(size: Int): Array<CreateReservationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
