/*
 * Shows the reservations of one order for one tour, lets the user cancel or reschedule the ones
 * they select, and routes back to wherever the user came from. The navigation arguments, a
 * hand-parcelled Arguments object, supply the order id, tour code, start date, admission type and
 * starting point. onViewCreated binds the view model, wires the buttons and the observer, and then
 * calls initWith. Each reservations update rebuilds the list of item views. The close button and
 * the system back button both go through handleBackNavigation, and the back callback is active
 * only between onResume and onPause.
 */
package com.sytebex.topview.features.reservationTicketSelection.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationTicketSelectionFragmentBinding
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui.ConfirmReservationDatesAndTimeSlotsFragment
import com.sytebex.topview.features.confirmationFragment.ui.ConfirmationFragment
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.reservationTicketSelection.viewmodel.ReservationTicketSelectionViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.widget.ReservationItemView
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint(BaseFragment::class)
class ReservationTicketSelectionFragment() : Hilt_ReservationTicketSelectionFragment<ReservationTicketSelectionFragmentBinding>() {

    /**
     * Scoped to this fragment, and handed to every ReservationItemView through initWith so each
     * row reads from this same instance.
     */
    private val viewModel: ReservationTicketSelectionViewModel by viewModels()
    /**
     * The generated args hold a single Arguments parcel, so every field is read through args.args.
     */
    private val args: ReservationTicketSelectionFragmentArgs by navArgs()

    /**
     * Created enabled, so while it is registered it consumes every system back press instead of
     * the default pop.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ReservationTicketSelectionFragmentBinding {
        // Inflated without attaching to the parent; the caller decides where the root view goes.
        return ReservationTicketSelectionFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    }

    override fun onViewCreated(
        binding: ReservationTicketSelectionFragmentBinding,
        savedInstanceState: Bundle?
    ) {
        binding.run {
            // Needed for data-binding expressions that observe LiveData to update with the view's
            // lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ReservationTicketSelectionFragment.viewModel
            setupClickListeners(this)
            setupObservers(this)
            // The listeners and the reservations observer already exist when loading starts for
            // this order and tour.
            this@ReservationTicketSelectionFragment.viewModel.initWith(
                args.args.orderId, args.args.tourCode
            )
        }

        CrashlyticsLogger.logScreenStarted(ReservationTicketSelectionFragment::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Add this callback to handle the system back button
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

        // hiding bottom navigation
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Remove the callback so it doesn't interfere with other parts of the app
        // after this fragment is paused.
        onBackPressedCallback.remove()
    }

    private fun setupClickListeners(binding: ReservationTicketSelectionFragmentBinding) {
        binding.run {

            bClose.setOnClickListener {
                handleBackNavigation()
            }

            bCancelExistingReservation.setOnClickListener {
                // These arguments travel inside the confirmation arguments so the next screen can
                // pass them on. The title falls back to an empty string while the view model's
                // title LiveData holds no value.
                val reservationCancelationConfirmedArgs = ReservationCancelationConfirmedFragment.Arguments(
                    this@ReservationTicketSelectionFragment.viewModel.getSelectedReservations(),
                    this@ReservationTicketSelectionFragment.viewModel.title.value ?: "",
                    args.args.tourCode,
                    args.args.orderId
                )

                // The three strings are the question, the fee notice and the button label; the
                // target enum selects which screen follows confirmation.
                val confirmationFragmentArgs = ConfirmationFragment.Arguments(
                    getString(R.string.are_you_sure_you_want_to_cancel),
                    getString(R.string.rescheduling_this_reservation_may_be_subject_to_a_fee),
                    getString(R.string.confirm_cancelation),
                    args.args.orderId,
                    ConfirmationFragment.ConfirmationTarget.RESERVATION_CANCELLATION_CONFIRMED,
                    reservationCancelationConfirmedArgs
                )

                val directions = ReservationTicketSelectionFragmentDirections
                    .actionReservationTicketSelectionFragmentToConfirmationFragment(confirmationFragmentArgs)

                // Every navigation here passes this screen's destination id together with the
                // directions.
                navigateSafeWithDirections(R.id.reservationTicketSelectionFragment, directions)
            }

            bReschedule.setOnClickListener {
                // Passes the selected tickets along with the original start date and admission
                // type. Single entry is treated as false when the view model has no tour.
                val directions = ReservationTicketSelectionFragmentDirections.
                    actionReservationTicketSelectionFragmentToConfirmReservationDatesAndTimeSlotsFragment(
                        ConfirmReservationDatesAndTimeSlotsFragment.Arguments(
                            this@ReservationTicketSelectionFragment.viewModel.getSelectedTickets(),
                            args.args.orderId,
                            args.args.tourCode,
                            args.args.startDate,
                            args.args.admissionType,
                            this@ReservationTicketSelectionFragment.viewModel.tour?.isSingleEntry ?: false
                        )
                    )
                navigateSafeWithDirections(R.id.reservationTicketSelectionFragment, directions)
            }
        }
    }

    private fun setupObservers(binding: ReservationTicketSelectionFragmentBinding) {
        // Each emission clears the list and adds one row per index. For example, three
        // reservations give rows 0, 1 and 2, and each row gets its data from the view model by
        // index rather than from the list element. Nothing is drawn while the fragment has no
        // context.
        viewModel.reservations.observe(viewLifecycleOwner) { reservations ->
            context?.let {
                binding.llReservations.removeAllViews()
                reservations.forEachIndexed { index, _ ->
                    ReservationItemView(it).also { reservationItemView ->
                        binding.llReservations.addView(reservationItemView)
                        reservationItemView.initWith(viewModel, index)
                    }
                }
            }
        }
    }

    private fun handleBackNavigation() {
        // The when covers both StartingPoint values. RESERVATION_FLOW returns to package details
        // with the order and tour code, and TOURS_LIST returns to the tours screen with only the
        // order id.
        when (args.args.comesFrom) {
            StartingPoint.RESERVATION_FLOW -> {
                val directions = ReservationTicketSelectionFragmentDirections.
                    actionReservationTicketSelectionFragmentToPackageDetailsFragment(
                        args.args.orderId, args.args.tourCode
                    )
                navigateSafeWithDirections(R.id.reservationTicketSelectionFragment, directions)
            }
            StartingPoint.TOURS_LIST -> {
                val directions = ReservationTicketSelectionFragmentDirections.
                    actionReservationTicketSelectionFragmentToToursFragment(args.args.orderId)
                navigateSafeWithDirections(R.id.reservationTicketSelectionFragment, directions)
            }
        }

    }

    // this enum class helps indicate if user comes to this fragment from Reservation Flow or from Tours List
    enum class StartingPoint {
        TOURS_LIST,
        RESERVATION_FLOW
    }

    /**
     * Parcelled by hand, so writeToParcel and createFromParcel must keep the same field order.
     */
    data class Arguments(
        val orderId: String,
        val tourCode: String,
        val startDate: LocalDate,
        val admissionType: String,
        val comesFrom: StartingPoint
    ) : Parcelable {
        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.run {
                writeString(orderId)
                writeString(tourCode)
                // LocalDate goes in as a Serializable, and comesFrom goes in as its enum name
                // string.
                writeSerializable(startDate)
                writeString(admissionType)
                writeString(comesFrom.name)
            }
        }

        class Creator : Parcelable.Creator<Arguments> {
            /**
             * Reads the fields in the written order. Any null string fails on !!, and an unknown
             * enum name makes valueOf throw; for example, "TOURS_LIST" maps back to TOURS_LIST.
             */
            override fun createFromParcel(parcel: Parcel): Arguments {
                return parcel.run {
                    Arguments(
                        orderId = readString()!!,
                        tourCode = readString()!!,
                        startDate = readSerializable() as LocalDate,
                        admissionType = readString()!!,
                        comesFrom = StartingPoint.valueOf(readString()!!)
                    )
                }
            }

            /**
             * The array slots start as null and are filled by the caller.
             */
            override fun newArray(size: Int): Array<Arguments?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Arguments> = Creator()
        }
    }
}
