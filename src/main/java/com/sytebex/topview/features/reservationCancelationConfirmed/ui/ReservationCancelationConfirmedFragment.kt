/*
 * Shows the confirmation screen after a reservation cancellation and offers three ways to leave
 * it. The navigation arguments arrive wrapped in the Parcelable Arguments class. onCreate hands
 * them to the view model before any view exists. onViewCreated binds them to the layout and wires
 * the buttons: close acts like back, new reservation opens ticket confirmation using data from the
 * view model's order, and return opens package details. Each view creation logs a screen start.
 */
package com.sytebex.topview.features.reservationCancelationConfirmed.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationCancelationConfirmedFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint(BaseFragment::class)
class ReservationCancelationConfirmedFragment :
    Hilt_ReservationCancelationConfirmedFragment<ReservationCancelationConfirmedFragmentBinding>() {

    /**
     * Only orderId and tourCode are read here, and both buttons that navigate forward pass them
     * on.
     */
    @Parcelize
    data class Arguments(
        val reservations: List<ReservationTicketSelectionViewModel.Reservation>,
        val packageTitle: String,
        val tourCode: String,
        val orderId: String,
    )  : Parcelable


    val args by navArgs<ReservationCancelationConfirmedFragmentArgs>()
    val viewModel by viewModels<ReservationCancelationConfirmedViewModel>()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ReservationCancelationConfirmedFragmentBinding {
        return ReservationCancelationConfirmedFragmentBinding.inflate(inflater, parent, false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs when the fragment instance is created, not each time its view is recreated, so the
        // view model is set up once per instance.
        viewModel.init(args.args)
    }

    override fun onViewCreated(
        binding: ReservationCancelationConfirmedFragmentBinding,
        savedInstanceState: Bundle?
    ) {
        binding.args = args.args
        binding.bClose.setOnClickListener {
            // Goes through the back dispatcher so it behaves like system back; if the fragment is
            // detached, activity is null and nothing happens.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.bMakeANewReservation.setOnClickListener {
            // The coroutine is tied to the fragment's lifecycle and is cancelled if the fragment
            // is destroyed.
            lifecycleScope.launch {
                // Order values are read at click time. With no activationDate but a
                // preferredActivationDate, the preferred date is parsed; if conversion gives null,
                // today is used. The single-entry flag counts as false while it has no value.
                navigateSafeWithDirections(
                    R.id.reservationCancelationConfirmedFragment,
                    ReservationCancelationConfirmedFragmentDirections.actionReservationCancelationConfirmedFragmentToConfirmReservationTicketsFragment(
                        ConfirmReservationTicketsFragment.Arguments(
                            orderId = args.args.orderId,
                            tourCode = args.args.tourCode,
                            // Falls back to the preferred activation date, then to today
                            startDate = Utils.convertStringToLocalDate( viewModel.order.value?.activationDate ?:  viewModel.order.value?.preferredActivationDate ) ?: LocalDate.now(),
                            comesFrom = ConfirmReservationTicketsFragment.StartingPoint.TOURS_LIST,
                            isSingleTourSingleEntry = viewModel.isSingleUseSingleEntry().value ?: false,
                        )
                    )
                )
            }
        }

        binding.bReturnToMyPass.setOnClickListener {
            navigateSafeWithDirections(
                R.id.reservationCancelationConfirmedFragment,
                ReservationCancelationConfirmedFragmentDirections.actionReservationCancelationConfirmedFragmentToPackageDetailsFragment(
                    args.args.orderId,
                    args.args.tourCode
                )
            )
        }

        // Runs on every view creation, so returning to this screen logs it again.
        CrashlyticsLogger.logScreenStarted(ReservationCancelationConfirmedFragment::class.simpleName)
    }
}
