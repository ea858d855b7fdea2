/*
 * Shows the fees for rescheduling the tickets given in the navigation arguments, and lets the user
 * go on to price details or back to package details. When the view is created, the fragment binds
 * the view model, attaches the list adapter, and observes the available tickets and error
 * messages. Each onResume registers the back callback and asks the view model for fees again, so
 * the fees reload whenever the screen comes back to the foreground. An error opens a dialog that
 * cannot be dismissed; its retry button calls loadFees again and its cancel button pops the back
 * stack.
 */
package com.sytebex.topview.features.rescheduleFees.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytebex.topview.R
import com.sytebex.topview.databinding.RescheduleFeesFragmentBinding
import com.sytebex.topview.features.priceDetails.ui.PriceDetailsFragment
import com.sytebex.topview.features.rescheduleFees.adapter.RescheduleFeesAdapter
import com.sytebex.topview.features.rescheduleFees.viemodel.RescheduleFeesViewModel
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.navigateSafeWithDirections
import com.sytebex.topview.widget.DisclosureIndicatorItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@AndroidEntryPoint(BaseFragment::class)
class RescheduleFeesFragment : Hilt_RescheduleFeesFragment<RescheduleFeesFragmentBinding>() {

    private val args: RescheduleFeesFragmentArgs by navArgs()

    val viewModel: RescheduleFeesViewModel by viewModels()
    /**
     * The adapter is created once per fragment instance and outlives any single view, so the
     * RecyclerView that holds it is detached from it when the view is destroyed.
     */
    private val adapter = RescheduleFeesAdapter()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): RescheduleFeesFragmentBinding {
        return RescheduleFeesFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
    }

    override fun onViewCreated(binding: RescheduleFeesFragmentBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DisclosureIndicatorItemDecoration())
        binding.recyclerView.adapter = adapter
        // The RecyclerView belongs to the view lifecycle while the adapter belongs to the
        // fragment, so clearing the adapter on the view's ON_DESTROY breaks the link from the
        // surviving adapter to the destroyed view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding.recyclerView.adapter = null
        })

        viewModel.availableTickets.observe(viewLifecycleOwner) { newItems ->

            adapter.setItems(newItems)

        }

        setupClickListeners()
        setupObservers()

        CrashlyticsLogger.logScreenStarted(RescheduleFeesFragment::class.simpleName)

    }

    private fun setupObservers() {
        // The value is set back to an empty string after a dialog is shown, and the isNullOrEmpty
        // check skips that value, so the same error is not shown again when the observer fires
        // again.
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            val activity = activity ?: return@observe

            if (!errorMessage.isNullOrEmpty()) {
                AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                    .setTitle(R.string.fee_error)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.retry) { _, _ -> loadFees() }
                    .setCancelable(false)
                    .setNegativeButton(R.string.cancel_btn) { _, _ ->
                        findNavController().popBackStack()
                    }
                    .show()


                viewModel.errorMessage.value = ""
            }
        }
    }

    /**
     * Because it is enabled from construction and is added in onResume and removed in onPause, it
     * takes over the back button only while the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onResume() {
        super.onResume()

        // No lifecycle owner is passed here, so the dispatcher keeps the callback until the remove
        // call in onPause.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)

        loadFees()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    private fun loadFees() {
        val encryptedTickets = args.args.tickets
        val tourCode = args.args.tourCode
        // If convertToDate returns null, the view model receives 0L as the date.
        val date = Utils.convertToDate(args.args.dateAndTime)
        viewModel.loadFees(encryptedTickets, tourCode, date?.time ?:0L, args.args.admissionType)
    }

    private fun setupClickListeners() {
        binding?.btnContinue?.setOnClickListener {

            val orderId = args.args.orderId
            val reservationResponse = args.args.createReservationResponse
            // Each ticket gives one ID in the same order, and a missing ticket number becomes an
            // empty string, so the list is always the same size as the tickets.
            val timeSlotId = args.args.tickets.map { it.ticketNumber.orEmpty() }
            val dateAndtime = args.args.dateAndTime
            val tourCode = args.args.tourCode
            val startDate = args.args.startDate

            navigateSafeWithDirections(R.id.rescheduleFeesFragment,RescheduleFeesFragmentDirections.actionRescheduleFragmentToPriceDetailsFragment(
                    PriceDetailsFragment.Arguments(orderId = orderId, createReservationResponse = reservationResponse, ticketIds = timeSlotId, dateAndTime = dateAndtime, tourCode = tourCode, startDate = startDate)))
        }

        binding?.ivClose?.setOnClickListener {
            handleBackNavigation()
        }
    }

    private fun handleBackNavigation() {
        // Going back, whether from the back button or the close icon, moves forward to package
        // details with the order ID and tour code instead of popping this screen off the stack.
        navigateSafeWithDirections(R.id.rescheduleFeesFragment, RescheduleFeesFragmentDirections.actionRescheduleFeesFragmentToPackageDetailsFragment(args.args.orderId, args.args.tourCode))
    }

    /**
     * admissionType is only used when loading fees, while tickets is used both for loading fees
     * and for building the ticket IDs passed on to price details.
     */
    @Parcelize
    data class Arguments(val orderId: String, val createReservationResponse: CreateReservationResponse, val tickets: List<AvailableTicket>,
                         val dateAndTime: String, val tourCode: String, val startDate: LocalDate, val admissionType: String) : Parcelable

}
