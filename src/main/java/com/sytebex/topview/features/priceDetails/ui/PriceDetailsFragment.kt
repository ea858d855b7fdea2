/*
 * Shows a reservation's price breakdown, takes payment for it through either Google Pay or Square
 * card entry, and then moves to the booking confirmation screen. The navigation arguments carry
 * the reservation. onViewCreated hands its payment info to the view model and starts a chain of
 * observers that loads the tour, then its tickets, then counts adults and kids. Both payment
 * buttons register an activity-result listener before launching an external screen. The card path
 * turns the entered card into a nonce and sends payment at once, while the Google Pay path turns
 * the payment data into a Square nonce, runs Square buyer verification and only then sends
 * payment.
 */
package com.sytebex.topview.features.priceDetails.ui

import com.sytebex.topview.BaseFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.sytebex.topview.R
import com.sytebex.topview.databinding.PriceDetailsFragmentBinding
import com.sytebex.topview.features.priceDetails.viewmodel.PriceDetailsViewModel
import com.sytebex.topview.features.tac.ui.TacFragment
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.GooglePayToSquare
import com.sytebex.topview.util.SquareUtils
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.util.registerOneTimeOnActivityResultListener
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize
import sqip.BuyerAction
import sqip.BuyerVerification
import sqip.BuyerVerificationResult
import sqip.Callback
import sqip.CardEntry
import sqip.CardEntryActivityResult
import sqip.Contact
import sqip.Country
import sqip.Currency
import sqip.GooglePay
import sqip.Money
import sqip.SquareIdentifier
import sqip.VerificationParameters

@AndroidEntryPoint(BaseFragment::class)
class PriceDetailsFragment: Hilt_PriceDetailsFragment<PriceDetailsFragmentBinding>() {

    companion object {
        /**
         * Request code passed to AutoResolveHelper for the Google Pay sheet; the result listener
         * ignores the request code it receives.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 1
        private val TAG = PriceDetailsFragment::class.simpleName
    }

    /**
     * Created once in onAttach and kept for the fragment's lifetime; it stays null until then, so
     * the Google Pay button and onResume check it before use.
     */
    private var paymentsClient: PaymentsClient? = null

    val viewModel by viewModels<PriceDetailsViewModel>()
    private val args by navArgs<PriceDetailsFragmentArgs>()
    private var registrationForResult: ActivityResultLauncher<Intent>? = null

    /**
     * Parcelable so it can travel as a single navigation argument. createReservationResponse may
     * be null, but every payment and confirmation step reads it through
     * getCreateReservationResponse, which throws when it is absent.
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val createReservationResponse: CreateReservationResponse?,
        val ticketIds: List <String>,
        val dateAndTime: String,
        val tourCode: String,
        val startDate : LocalDate,
    ): Parcelable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //GPAY
        if (paymentsClient == null) {
            this.paymentsClient = Wallet.getPaymentsClient(
                context,
                Wallet.WalletOptions.Builder()
                    .setEnvironment(WalletConstants.ENVIRONMENT_TEST)
                    .build()
            )
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): PriceDetailsFragmentBinding = PriceDetailsFragmentBinding
        .inflate(inflater, parent, false)

    override fun onViewCreated(binding: PriceDetailsFragmentBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Copied into the view model before observers and loading start, so bindings that show
        // prices can read it from the first frame.
        viewModel.paymentInfo = args.args.createReservationResponse?.paymentInfo

        setupClickListeners()
        setupObservers()

        // Starts the observer chain set up just above: tour, then loadTickets, then the
        // ticket-count updates.
        viewModel.loadTour(args.args.tourCode)

        CrashlyticsLogger.logScreenStarted(PriceDetailsFragment::class.simpleName)
    }


    override fun onDestroy() {
        super.onDestroy()
        registrationForResult?.unregister()
        registrationForResult = null
    }

    private fun setupClickListeners() {
        val binding = binding ?: return
        with(binding) {
            ivClose.setOnClickListener {
                findNavController().popBackStack()
            }
            btnGpay.setOnClickListener {
                val activity = activity ?: return@setOnClickListener
                val paymentsClient = paymentsClient ?: return@setOnClickListener

                // Both flags stay true until the Google Pay result arrives; on success, isLoading
                // is cleared later in handleBuyerVerificationResult.
                this@PriceDetailsFragment.viewModel.isInGpayRequest.value = true
                this@PriceDetailsFragment.viewModel.isLoading.value = true

                // Registered before resolveTask is called so that a listener already exists when
                // the Google Pay result comes back.
                activity.registerOneTimeOnActivityResultListener { _, resultCode, data ->
                    if (data == null) return@registerOneTimeOnActivityResultListener Unit
                    this@PriceDetailsFragment.viewModel.isInGpayRequest.value = false

                    if (resultCode == Activity.RESULT_OK) {
                        // When getFromIntent yields null, nothing further happens here.
                        PaymentData.getFromIntent(data)?.let {
                            GooglePayToSquare().createNonce(it, activity) { nonce ->
                                handleGooglePaySquareNonce(nonce)
                            }
                        }
                    } else {
                        this@PriceDetailsFragment.viewModel.isLoading.value = false
                        Log.d(TAG, "Gpay Cancelled")
                    }
                }

                val totalPrice = args.args.createReservationResponse?.paymentInfo?.total ?: 1.0
                // Google Pay takes the price as a string, so the total is rendered with two
                // decimals; for example, 12.5 becomes "12.50".
                val totalPriceFormatted = String.format("%.2f", totalPrice)

                val locationId= SquareUtils.locationId
                val transaction= TransactionInfo.newBuilder()
                    .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                    .setTotalPrice(totalPriceFormatted)
                    .setCurrencyCode("USD")
                    .build()
                val request = GooglePay.createPaymentDataRequest(locationId,transaction)

                AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(request), activity,
                    LOAD_PAYMENT_DATA_REQUEST_CODE )
            }
            tvTerms.setOnClickListener {
                val navigationDirection = PriceDetailsFragmentDirections.actionPriceDetailsFragmentToTacFragment(
                    TacFragment.Arguments(args.args.orderId)
                )
                navigateSafeWithDirections(
                    destinationId = R.id.priceDetailsFragment,
                    action = navigationDirection
                )
            }
            btnPlaceOrder.setOnClickListener {
                val activity = activity ?: return@setOnClickListener

                // The requestCode and resultCode are not checked; the raw data goes straight to
                // CardEntry, which reports success or cancellation through the callback.
                activity.registerOneTimeOnActivityResultListener { requestCode, resultCode, data ->
                    CardEntry.handleActivityResult(
                        data,
                        Callback { result ->
                            handleCardEntryResult(result)
                        },
                    )
                }

                CardEntry.startCardEntryActivity(activity, true, 51789)
            }
        }

    }

    @VisibleForTesting
    @JvmName("handleGooglePaySquareNonce")
    internal fun handleGooglePaySquareNonce(nonce: String) {
        // The nonce is kept in the view model before verification so that sendPayment can later
        // use it together with the verification token.
        viewModel.paymentNonce.value = nonce
        verifySquarePayment(nonce)
    }

    private fun setupObservers() {
        // The dialog only appears while the fragment is resumed, so errors delivered in the
        // background show no dialog.
        viewModel.checkoutReservationError.observe(viewLifecycleOwner) {
            if(isResumed) {
                displayRetryDialog(it)
            }
        }
        viewModel.canNavigateToThankYouForBookingFragment.observe(viewLifecycleOwner) {
            if (it) {
                val navigationDirection = PriceDetailsFragmentDirections.actionPriceDetailsFragmentToThankYouForBookingFragment(
                    ThankYouBookingFragment.Arguments(args.args.orderId,
                        args.args.ticketIds,
                        args.args.dateAndTime,
                        getCreateReservationResponse(),
                        args.args.tourCode, args.args.startDate
                    )
                )
                navigateSafeWithDirections(
                    destinationId = R.id.priceDetailsFragment,
                    action = navigationDirection
                )
                // Resetting the flag stops LiveData from redelivering true and navigating again
                // when this fragment's view is recreated on back navigation.
                viewModel.canNavigateToThankYouForBookingFragment.value = false
            }
        }
        //Tickets
        viewModel.internalTickets.observe(viewLifecycleOwner) {
            // Each new ticket list recomputes the adult and kid counts in the view model.
            viewModel.countAdultsAndKidsInternalTickets(it)
        }
        viewModel.externalTickets.observe(viewLifecycleOwner) {
            viewModel.countAdultsAndKidsExternalTickets(it)
        }
        //Tour
        viewModel.tour.observe(viewLifecycleOwner) {
            // Tickets are loaded only after the tour is known, because loadTickets takes the tour
            // as input.
            viewModel.loadTickets(args.args.orderId, args.args.ticketIds, it)
        }
    }


    //----------------------------------------------------------------------------------------------
    // CHECKOUT PAYMENT
    //----------------------------------------------------------------------------------------------

    private fun getCreateReservationResponse(): CreateReservationResponse =
        args.args.createReservationResponse ?: throw IllegalStateException()



    //----------------------------------------------------------------------------------------
    // GPAY
    //----------------------------------------------------------------------------------------
    override fun onResume() {
        super.onResume()
        // Records whether the readiness task completed successfully, and runs on every resume so
        // the flag follows the device's current Google Pay state.
        paymentsClient?.isReadyToPay(GooglePay.createIsReadyToPayRequest())
            ?.addOnCompleteListener(requireActivity()) { task ->
                viewModel.hasInitializedGpay.value = task.isSuccessful
            }
    }


    //----------------------------------------------------------------------------------------
    // CHECKOUT PAYMENT
    //----------------------------------------------------------------------------------------
    private fun displayRetryDialog(errorMessage: String) {
        // With no context (the fragment is detached), no dialog is shown.
        val context = context ?: return
        AlertDialog.Builder(context, R.style.AlertDialogCustom)
            .setTitle(R.string.payment_error)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.retry)
            { _, _ ->
                viewModel.sendPayment(getCreateReservationResponse())
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }


    //-----------------------------------------------------------------------------
    // SQUARE
    //-----------------------------------------------------------------------------
    @VisibleForTesting
    @JvmName("handleCardEntryResult")
    internal fun handleCardEntryResult(result: CardEntryActivityResult) {
        // A failed or cancelled card entry leaves state unchanged. Unlike the Google Pay path, a
        // card nonce is sent without buyer verification.
        if (result.isSuccess) {
            viewModel.paymentNonce.value = result.successValue.nonce
            viewModel.sendPayment(getCreateReservationResponse())
        }
    }

    private fun verifySquarePayment(nonce: String) {
        val activity = activity ?: return
        // A missing total becomes 0.0, so the charge amount would be zero cents.
        val totalAsInt = getCreateReservationResponse().paymentInfo?.total ?: 0.0
        // Converts dollars to cents; roundToInt absorbs floating-point error, so 19.99 * 100,
        // which is 1998.9999999999998 as a double, becomes 1999 instead of 1998.
        val total = (totalAsInt * 100).roundToInt()
        val money = Money(total, Currency.USD)

        val buyerAction = BuyerAction.Charge(money)
        val parameters = makeVerificationParameters(nonce, buyerAction)

        // Registered before verify is launched so that the verification result is routed to
        // handleBuyerVerificationResult.
        activity.registerOneTimeOnActivityResultListener { requestCode, resultCode, data ->
            BuyerVerification.handleActivityResult(
                data,
                Callback { result ->
                    handleBuyerVerificationResult(result)
                }
            )
        }

        BuyerVerification.verify(activity, parameters)
    }

    @VisibleForTesting
    @JvmName("handleBuyerVerificationResult")
    internal fun handleBuyerVerificationResult(result: BuyerVerificationResult) {
        // Loading ends before the branch, so both success and failure stop the spinner.
        viewModel.isLoading.value = false

        if(result.isSuccess) {
            // The token is stored before sendPayment so the payment request can include both the
            // nonce and the verification token.
            viewModel.verificationToken.value = result.successValue.verificationToken
            viewModel.sendPayment(getCreateReservationResponse())
        } else {
            // On failure, nothing is sent; the user only sees the card error toast.
            Toast.makeText(activity, getString(R.string.card_error), Toast.LENGTH_SHORT).show()
        }
    }

    private fun makeVerificationParameters(
        paymentSourceId: String,
        buyerAction: BuyerAction
    ): VerificationParameters {
        // Verification is scoped to the configured Square location, the same id used when building
        // the Google Pay request.
        val squareIdentifier: SquareIdentifier = SquareIdentifier.LocationToken(SquareUtils.locationId)

        // The buyer contact is built from constant values rather than from the reservation or the
        // user's details.
        val contactBuilder: Contact = Contact.Builder()
            .familyName("Support")
            .email("support@mail.example")
            .addressLines(listOf("1 Sample Street", "ZZ 00000"))
            .city("Sample City")
            .countryCode(Country.US)
            .postalCode("ZZ 00000")
            .phone("(555) 010 0000")
            .build("Example")
        return VerificationParameters(paymentSourceId, buyerAction, squareIdentifier, contactBuilder)
    }
}
