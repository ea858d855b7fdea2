/*
 * Lets the user choose which tickets of an order to reserve for one tour, then hands them to the
 * date and time slot screen. onViewCreated asks the view model for the tour by code, and the tour
 * observer then loads the order's tickets. The internal or external ticket list feeds one shared
 * adapter. The selection callbacks copy the adapter's selected collections into the view model's
 * LiveData, whose emptiness drives canMakeReservation. Back presses and the close button go to a
 * destination chosen by where the screen was opened from.
 */
package com.sytebex.topview.features.confirmReservationTickets.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ConfirmReservationTicketsFragmentBinding
import com.sytebex.topview.features.confirmReservationDatesAndTimeSlots.ui.ConfirmReservationDatesAndTimeSlotsFragment
import com.sytebex.topview.features.confirmReservationTickets.adapters.AvailableTicketListener
import com.sytebex.topview.features.confirmReservationTickets.adapters.AvailableTicketsAdapter
import com.sytebex.topview.features.confirmReservationTickets.viewModel.ConfirmReservationTicketsViewModel
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint(BaseFragment::class)
class ConfirmReservationTicketsFragment : Hilt_ConfirmReservationTicketsFragment<ConfirmReservationTicketsFragmentBinding>(), AvailableTicketListener {

    /**
     * Parcelled by hand, so writeToParcel and createFromParcel must handle the fields in the same
     * order; adding a field means adding it in both places at the same position.
     */
    data class Arguments(
        val orderId : String,
        val tourCode: String,
        val startDate: LocalDate,
        val comesFrom: StartingPoint,
        val isSingleTourSingleEntry : Boolean = false,
    ) : Parcelable {

        /**
         * Returns 0 because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            parcel.writeString(tourCode)
            // LocalDate is Serializable, so it goes through writeSerializable and is cast back
            // after readSerializable.
            parcel.writeSerializable(startDate)
            // The enum is stored by its constant name; renaming a constant makes valueOf throw
            // IllegalArgumentException when older parcelled arguments are read back.
            parcel.writeString(comesFrom.name)
            // The boolean is encoded as 1 or 0, and the reader treats any non-zero value as true.
            parcel.writeInt(if (isSingleTourSingleEntry) { 1 } else { 0 })
        }

        class Creator : Parcelable.Creator<Arguments> {
            override fun createFromParcel(parcel: Parcel): Arguments {
                // Each readString() is force-unwrapped, so a parcel holding a null string throws
                // here.
                return Arguments(
                    orderId = parcel.readString()!!,
                    tourCode = parcel.readString()!!,
                    startDate = parcel.readSerializable() as LocalDate,
                    comesFrom = StartingPoint.valueOf(parcel.readString()!!),
                    isSingleTourSingleEntry = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Arguments?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> = Creator()
        }

    }

    /**
     * Used only by handleBackNavigation to pick which screen back leads to.
     */
    enum class StartingPoint {
        CONFLICTS,
        TOURS_LIST,
        RESERVATION_FLOW,
    }

    private val viewModel by viewModels<ConfirmReservationTicketsViewModel>()

    /**
     * The generated nav args wrap the Arguments parcelable, hence the args.args access throughout.
     */
    private val args : ConfirmReservationTicketsFragmentArgs by navArgs()

    /**
     * Created once per fragment instance, so it outlives the view, and its selected sets survive
     * view recreation.
     */
    private val availableTicketsAdapter = AvailableTicketsAdapter(this)

    /**
     * Enabled from the start; it is registered in onResume and removed in onPause, so it only
     * intercepts back presses while the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@ConfirmReservationTicketsFragment.handleBackNavigation()
        }
    }

    /**
     * Inflates without attaching to the parent; the container attaches the returned root.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ) = ConfirmReservationTicketsFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

    /**
     * Starts in select-all mode, then requests the tour, whose observer triggers the ticket load.
     */
    override fun onViewCreated(binding: ConfirmReservationTicketsFragmentBinding, savedInstanceState: Bundle?) {
        with(binding) {
            selectAllMode =  true
            setupClickListeners(this)
            setupObservers(this)
            viewModel.getTourByTourCode(args.args.tourCode)
        }
        // The adapter outlives the view, so it is detached when the view is destroyed; otherwise
        // it would keep a reference to the old RecyclerView.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding.availableTicketsList.adapter = null
        })
        CrashlyticsLogger.logScreenStarted(ConfirmReservationTicketsFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // addCallback is called without a lifecycle owner, so onPause must remove it to avoid
        // stacking duplicate registrations.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        (activity as MainActivity).hideBottomNavigationView(true)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    /**
     * The bottom navigation is shown again only when the fragment itself is destroyed, not when it
     * is paused.
     */
    override fun onDestroy() {
        (activity as MainActivity).hideBottomNavigationView(false)
        super.onDestroy()
    }

    /**
     * Pushes the adapter's own collection into LiveData. setValue notifies observers even though
     * the reference is unchanged. Once every ticket is chosen, the screen leaves select-all mode.
     */
    override fun onTicketSelected(ticket: Ticket) {
        availableTicketsAdapter.selectedInternalTickets.add(ticket)
        viewModel.selectedInternalTickets.value = availableTicketsAdapter.selectedInternalTickets
        if(availableTicketsAdapter.areAllTicketsSelected()) {
            binding?.selectAllMode =  false
        }
    }

    /**
     * When the last ticket is removed, the screen returns to select-all mode, and the observer
     * sets canMakeReservation to false for the empty collection.
     */
    override fun onTicketRemoved(ticket: Ticket) {
        availableTicketsAdapter.selectedInternalTickets.remove(ticket)
        viewModel.selectedInternalTickets.value = availableTicketsAdapter.selectedInternalTickets
        if(availableTicketsAdapter.selectedInternalTickets.size == 0) {
            binding?.selectAllMode =  true
        }
    }

    /**
     * External counterpart of the internal selection callback, writing to selectedExternalTickets.
     */
    override fun onTicketSelected(ticket: ExternalTicket) {
        availableTicketsAdapter.selectedExternalTickets.add(ticket)
        viewModel.selectedExternalTickets.value = availableTicketsAdapter.selectedExternalTickets
        if(availableTicketsAdapter.areAllTicketsSelected()) {
            binding?.selectAllMode =  false
        }
    }

    /**
     * External counterpart of the internal removal callback.
     */
    override fun onTicketRemoved(ticket: ExternalTicket) {
        availableTicketsAdapter.selectedExternalTickets.remove(ticket)
        viewModel.selectedExternalTickets.value = availableTicketsAdapter.selectedExternalTickets
        if(availableTicketsAdapter.selectedExternalTickets.size == 0) {
            binding?.selectAllMode =  true
        }
    }

    private fun setupClickListeners(binding: ConfirmReservationTicketsFragmentBinding) {
        binding.makeReservation.setOnClickListener {
            // Does nothing until the tour has loaded. The tour's isExternalTour decides which
            // selected collection is sent, and a missing admissionType becomes an empty string.
            viewModel.tour.value?.let {
                val arguments = ConfirmReservationDatesAndTimeSlotsFragment.Arguments(
                    tickets = viewModel.getSelectedTickets(it.isExternalTour).toList(),
                    orderId = args.args.orderId,
                    tourCode = args.args.tourCode,
                    startDate = args.args.startDate,
                    admissionType = viewModel.tour.value?.admissionType ?: "",
                    isSingleTourSingleEntry = args.args.isSingleTourSingleEntry
                )
                navigateSafeWithDirections(
                    R.id.confirmReservationTicketsFragment,
                    ConfirmReservationTicketsFragmentDirections.actionConfirmReservationTicketsFragmentToConfirmReservationDatesAndTimeSlotsFragment(
                        args = arguments
                    )
                )
            }
        }
        binding.ivClose.setOnClickListener {
            handleBackNavigation()
        }
        // Clears the adapter, then sets the internal LiveData to an empty list so the observer
        // turns canMakeReservation off.
        binding.clearAllLabel.setOnClickListener {
            binding.selectAllMode = true
            availableTicketsAdapter.clearAllSelectedTickets()
            viewModel.selectedInternalTickets.value = arrayListOf()
        }
        // The internal selection is always copied; the external selection is copied only for
        // external tours.
        binding.selectAllLabel.setOnClickListener {
            binding.selectAllMode =  false
            availableTicketsAdapter.selectAllTickets()
            viewModel.selectedInternalTickets.value = availableTicketsAdapter.selectedInternalTickets
            if (availableTicketsAdapter.isExternalTour) {
                viewModel.selectedExternalTickets.value = availableTicketsAdapter.selectedExternalTickets
            }
        }
    }

    /**
     * Both selected-ticket observers write the same canMakeReservation flag, so the one that
     * emitted last decides it.
     */
    private fun setupObservers(binding: ConfirmReservationTicketsFragmentBinding) {
        viewModel.internalTickets.observe(viewLifecycleOwner) { internalTickets ->
            setupAvailableInternalTicketsList(internalTickets ?: listOf())
        }
        viewModel.externalTickets.observe(viewLifecycleOwner) { externalTickets ->
            setupAvailableExternalTicketsList(externalTickets ?: listOf())
        }
        viewModel.selectedInternalTickets.observe(viewLifecycleOwner) { tickets ->
            binding.canMakeReservation = tickets.isNotEmpty()
        }
        viewModel.selectedExternalTickets.observe(viewLifecycleOwner) { tickets ->
            binding.canMakeReservation = tickets.isNotEmpty()
        }
        // The binding gets the tour even when it is null; a null tour returns before any tickets
        // are requested. Each tour emission reloads the order's tickets.
        viewModel.tour.observe(viewLifecycleOwner) { tour ->
            binding.tour = tour
            viewModel.getAllTicketsForOrderId(
                orderId = args.args.orderId,
                tour = tour ?: return@observe
            )
        }
    }

    /**
     * Switches the shared adapter to internal mode. A one-ticket list is preselected: for a list
     * holding only ticket A, the selected set becomes {A}, canMakeReservation turns true, and
     * select-all mode is turned off.
     */
    private fun setupAvailableInternalTicketsList(internalTickets : List<Ticket>) {
        availableTicketsAdapter.isExternalTour = false
        availableTicketsAdapter.internalTickets = internalTickets
        if(internalTickets.size == 1) {
            availableTicketsAdapter.selectedInternalTickets.add(internalTickets.first())
            viewModel.selectedInternalTickets.value = availableTicketsAdapter.selectedInternalTickets
            binding?.selectAllMode = false
        }
        // The layout manager and adapter are reassigned on every emission of the ticket list.
        binding?.availableTicketsList?.layoutManager = LinearLayoutManager(context)
        binding?.availableTicketsList?.adapter = availableTicketsAdapter
    }

    /**
     * Mirrors the internal setup in external mode, including preselecting a single external
     * ticket.
     */
    private fun setupAvailableExternalTicketsList(externalTickets: List<ExternalTicket>) {
        availableTicketsAdapter.isExternalTour = true
        availableTicketsAdapter.externalTickets = externalTickets
        if(externalTickets.size == 1) {
            availableTicketsAdapter.selectedExternalTickets.add(externalTickets.first())
            viewModel.selectedExternalTickets.value = availableTicketsAdapter.selectedExternalTickets
            binding?.selectAllMode = false
        }
        binding?.availableTicketsList?.layoutManager = LinearLayoutManager(context)
        binding?.availableTicketsList?.adapter = availableTicketsAdapter
    }

    private fun handleBackNavigation() {
        // The enum is exhaustive, so adding a StartingPoint requires a new branch here.
        when(args.args.comesFrom) {
            StartingPoint.TOURS_LIST -> {
                navigateSafeWithDirections(
                    R.id.confirmReservationTicketsFragment,
                    ConfirmReservationTicketsFragmentDirections.actionConfirmReservationTicketsFragmentToToursFragment(orderId = args.args.orderId)
                )
            }
            StartingPoint.CONFLICTS -> {
                // If the tour has not loaded yet, the package id falls back to 0.
                navigateSafeWithDirections(
                    R.id.confirmReservationTicketsFragment,
                    ConfirmReservationTicketsFragmentDirections.actionConfirmReservationTicketsFragmentToReservationCalendarDetailsFragment2(
                        tourPackageId = viewModel.tour.value?.packageId ?: 0,
                        orderId = args.args.orderId
                    )
                )
            }
            StartingPoint.RESERVATION_FLOW -> {
                navigateSafeWithDirections(
                    R.id.confirmReservationTicketsFragment,
                    ConfirmReservationTicketsFragmentDirections.actionConfirmReservationTicketsFragmentToTourDetailsFragment(
                        id = args.args.orderId,
                        code = args.args.tourCode
                    )
                )
            }
        }
    }
}
