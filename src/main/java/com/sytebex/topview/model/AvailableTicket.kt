/*
 * Holds one ticket's fields as parsed by Gson from JSON keys such as TicketNumber, and lets the
 * object pass between Android components as a Parcelable. writeToParcel and createFromParcel must
 * handle the same fields in the same order: ticket number, adult flag, sequence number, fee, then
 * currency sign.
 */
package com.sytebex.topview.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AvailableTicket(
    @SerializedName("TicketNumber")
    val ticketNumber: String? = null,

    @SerializedName("IsAdult")
    val isAdult: Boolean? = null,

    @SerializedName("SequenceNumber")
    val sequenceNumber: Int? = null,

    @SerializedName("Fee")
    val fee: Double? = null,

    @SerializedName("CurrencySign")
    val currencySign: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ticketNumber)
        // Each nullable non-string value is written as a presence marker (0 for null, 1 for
        // present) followed by the value, so null survives the round trip; an adult ticket writes
        // 1 then 1.
        if (isAdult == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (isAdult) 1 else 0) }
        if (sequenceNumber == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(sequenceNumber) }
        if (fee == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeDouble(fee) }
        parcel.writeString(currencySign)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailableTicket> {
        override fun createFromParcel(parcel: Parcel) = AvailableTicket(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<AvailableTicket?> = arrayOfNulls(size)
    }
}
