// Stand-in for the Square In-App Payments SDK (card entry, Google Pay nonce, buyer verification), which is not
// served here; it is not the SDK. Only the members the app calls, written from its callers. It is a payment
// service, so it answers unpaid: card entry and buyer verification come back cancelled, no Google Pay nonce is
// made, and nothing is charged.
package sqip

import android.app.Activity
import android.content.Intent
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.TransactionInfo
import stubs.sendActivityResult

object InAppPaymentsSdk {
    var squareApplicationId: String = ""
}

fun interface Callback<T> {
    fun onResult(result: T)
}

interface Call<T> {
    fun enqueue(callback: Callback<T>)
}

class CardDetails(val nonce: String)

sealed class CardEntryActivityCommand {
    class Finish : CardEntryActivityCommand()
    class ShowError(val errorMessage: String) : CardEntryActivityCommand()
}

interface CardNonceBackgroundHandler {
    fun handleEnteredCardInBackground(cardDetails: CardDetails): CardEntryActivityCommand
}

/** A null [card] is a cancelled card entry. */
class CardEntryActivityResult(private val card: CardDetails?) {
    val isSuccess: Boolean get() = card != null
    val successValue: CardDetails get() = checkNotNull(card) { "card entry was cancelled" }
}

/** A null [card] is a failed nonce request. */
class GooglePayNonceResult(private val card: CardDetails?) {
    val isSuccess: Boolean get() = card != null
    val successValue: CardDetails get() = checkNotNull(card) { "no Google Pay nonce" }
}

class VerificationDetails(val verificationToken: String)

/** A null [details] is a cancelled verification. */
class BuyerVerificationResult(private val details: VerificationDetails?) {
    val isSuccess: Boolean get() = details != null
    val successValue: VerificationDetails get() = checkNotNull(details) { "buyer verification was cancelled" }
}

enum class Currency { USD }

enum class Country { US }

class Money(val amount: Int, val currency: Currency)

sealed class BuyerAction {
    class Charge(val money: Money) : BuyerAction()
}

sealed class SquareIdentifier {
    class LocationToken(val locationToken: String) : SquareIdentifier()
}

class Contact(
    val givenName: String, val familyName: String?, val email: String?, val addressLines: List<String>,
    val city: String?, val countryCode: Country?, val postalCode: String?, val phone: String?,
) {
    class Builder {
        private var familyName: String? = null
        private var email: String? = null
        private var addressLines: List<String> = emptyList()
        private var city: String? = null
        private var countryCode: Country? = null
        private var postalCode: String? = null
        private var phone: String? = null

        fun familyName(value: String) = apply { familyName = value }
        fun email(value: String) = apply { email = value }
        fun addressLines(value: List<String>) = apply { addressLines = value }
        fun city(value: String) = apply { city = value }
        fun countryCode(value: Country) = apply { countryCode = value }
        fun postalCode(value: String) = apply { postalCode = value }
        fun phone(value: String) = apply { phone = value }
        fun build(givenName: String) =
            Contact(givenName, familyName, email, addressLines, city, countryCode, postalCode, phone)
    }
}

class VerificationParameters(
    val paymentSourceId: String, val buyerAction: BuyerAction, val squareIdentifier: SquareIdentifier,
    val contact: Contact,
)

object CardEntry {
    private var backgroundHandler: CardNonceBackgroundHandler? = null

    fun setCardNonceBackgroundHandler(handler: CardNonceBackgroundHandler) {
        backgroundHandler = handler
    }

    /** No card entry screen is shown here: the entry is cancelled at once. */
    fun startCardEntryActivity(activity: Activity, collectPostalCode: Boolean, requestCode: Int) =
        sendActivityResult(activity, requestCode, Activity.RESULT_CANCELED)

    fun handleActivityResult(data: Intent?, callback: Callback<CardEntryActivityResult>) =
        callback.onResult(CardEntryActivityResult(null))
}

object BuyerVerification {
    private const val REQUEST_CODE = 51790

    /** No verification screen is shown here: the verification is cancelled at once. */
    fun verify(activity: Activity, parameters: VerificationParameters) =
        sendActivityResult(activity, REQUEST_CODE, Activity.RESULT_CANCELED)

    fun handleActivityResult(data: Intent?, callback: Callback<BuyerVerificationResult>) =
        callback.onResult(BuyerVerificationResult(null))
}

object GooglePay {
    fun createPaymentDataRequest(locationId: String, transactionInfo: TransactionInfo) =
        PaymentDataRequest(locationId, transactionInfo)

    fun createIsReadyToPayRequest() = IsReadyToPayRequest()

    /** No nonce is made from a Google Pay token here: the request fails. */
    fun requestGooglePayNonce(paymentData: PaymentData): Call<GooglePayNonceResult> = object : Call<GooglePayNonceResult> {
        override fun enqueue(callback: Callback<GooglePayNonceResult>) = callback.onResult(GooglePayNonceResult(null))
    }
}
