/*
 * Shows the booking confirmation after a reservation, filled from a single parcelable navigation
 * argument. The transaction id and the reformatted date go straight into the binding, while
 * payment info, tour, order and tickets are handed to ThankYouViewModel to load. The close button,
 * the return button and system back all go to package details with the same order id and tour
 * code. The tickets button opens the tickets screen in reservation-flow mode. The back callback
 * exists only between onResume and onPause.
 */
package com.sytebex.topview.features.thankYouBooking.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ThankYouBookingFragmentBinding
import com.sytebex.topview.features.thankYouBooking.viewmodel.ThankYouViewModel
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.Const
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint(BaseFragment::class)
class ThankYouBookingFragment : Hilt_ThankYouBookingFragment<ThankYouBookingFragmentBinding>() {

    val viewModel: ThankYouViewModel by viewModels()

    private val args: ThankYouBookingFragmentArgs by navArgs()

    /**
     * Replaces the default back-stack pop, so system back leads to package details just as the
     * close button does.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {  // true = enabled by default
            override fun handleOnBackPressed() {
                val action = ThankYouBookingFragmentDirections.actionThankYouForBookingFragmentToPackageDetailsFragment(args.args.orderId, args.args.tourCode)
                navigateSafeWithDirections(R.id.thankYouForBookingFragment, action)
            }
        }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ThankYouBookingFragmentBinding {
        return ThankYouBookingFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    }

    override fun onViewCreated(
        binding: ThankYouBookingFragmentBinding,
        savedInstanceState: Bundle?
    ) {
        // Without a lifecycle owner, LiveData bound in the layout through viewModel would not push
        // updates to the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupClickListeners(binding)

        binding.authorizationCodeValue.text = args.args.createReservationResponse.transactionId
        // The input must match the ISO pattern with milliseconds and a zone offset before it is
        // rewritten in the app's display format.
        binding.dateAndTimeValue.text =
            Utils.formatServerDate(args.args.dateAndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Const.DATE_AND_TIME_FORMAT_STRING)

        viewModel.setPaymentInfo(args.args.createReservationResponse.paymentInfo)

        // These loads are only started here. Their results reach the screen through the bound
        // viewModel, not through this method.
        viewModel.loadTourByTourCode(args.args.tourCode)
        viewModel.loadOrderById(args.args.orderId)

        val ticketsIds = args.args.ticketIds.toList()
        viewModel.loadAllTicketsByTicketNumbers(ticketsIds)

        CrashlyticsLogger.logScreenStarted(ThankYouBookingFragment::class.java.simpleName)

    }


    override fun onResume() {
        super.onResume()
        // Passing this ties the callback to the fragment's lifecycle. Removing it in onPause means
        // each resume adds it exactly once instead of stacking copies.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)

        // Only the bottom bar is hidden here. Nothing in this file shows it again.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }


    private fun setupClickListeners(binding: ThankYouBookingFragmentBinding) {
        binding.ivClose.setOnClickListener {
            val action = ThankYouBookingFragmentDirections.actionThankYouForBookingFragmentToPackageDetailsFragment(args.args.orderId, args.args.tourCode)
            navigateSafeWithDirections(R.id.thankYouForBookingFragment, action)
        }

        binding.viewTickets.setOnClickListener {
            // If the order has not finished loading when the user taps, order.value is null and an
            // empty redemption time is passed on.
            val action = ThankYouBookingFragmentDirections.actionThankYouForBookingFragmentToTicketsFragment(
                TicketsFragment.Arguments(
                    args.args.orderId,
                    viewModel.order.value?.redemptionTime ?: "",
                    args.args.tourCode,
                    true,
                    args.args.startDate,
                    TicketsFragment.StartingPoint.RESERVATION_FLOW
                )
            )
            navigateSafeWithDirections(R.id.thankYouForBookingFragment, action)
        }

        binding.returnToMyPass.setOnClickListener {
            val action =
                ThankYouBookingFragmentDirections.actionThankYouForBookingFragmentToPackageDetailsFragment(
                    args.args.orderId, args.args.tourCode
                )
            navigateSafeWithDirections(R.id.thankYouForBookingFragment, action)

        }
    }


    /**
     * Everything the screen needs travels as one Parcelable, which navArgs exposes as args.args.
     */
    @Parcelize
    data class Arguments(
        val orderId: String,
        val ticketIds: List<String>,
        val dateAndTime: String,
        val createReservationResponse: CreateReservationResponse,
        val tourCode: String,
        val startDate: LocalDate,
    ) : Parcelable

}
