/*
 * Shows a calendar for picking an order's start date, then routes the user onward based on what
 * the view model reports. onViewCreated sets which header buttons show from the isFromMyOrdersFlow
 * argument, wires clicks and observers, then asks the view model to load the order, whose data
 * configures the calendar. Confirming triggers a start-date update. When it completes, the My
 * Orders flow goes to ticket confirmation, while the other flow fetches tours and lets the tours
 * observer pick the next screen. Skip fetches tours directly, and the bottom navigation bar is
 * hidden on resume and shown again on destroy.
 */
package com.sytebex.topview.features.startDateCalendar.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.StartDateCalendarFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.startDateCalendar.viewModel.StartDateCalendarViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StartDateCalendarFragment : Hilt_StartDateCalendarFragment<StartDateCalendarFragmentBinding>() {

    /**
     * Activity-scoped, so the loading flag is shared with other screens of the same activity;
     * onResume clears it.
     */
    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels()
    private val viewModel: StartDateCalendarViewModel by viewModels()
    private val args: StartDateCalendarFragmentArgs by navArgs()


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        StartDateCalendarFragmentBinding.inflate(inflater, parent, false)


    override fun onViewCreated(binding: StartDateCalendarFragmentBinding, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel


        // In the My Orders flow Skip is hidden and Close shown; otherwise only Close is hidden and
        // Skip keeps its layout visibility.
        if (args.isFromMyOrdersFlow) {
            binding.tvSkip.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
        } else {
            binding.ivClose.visibility = View.GONE

        }

        setupClickListeners(binding)
        setupObservers(binding)

        // Called after the observers are registered, so the order observer can apply the loaded
        // order to the calendar.
        viewModel.getOrderById(args.orderId)

        CrashlyticsLogger.logScreenStarted(StartDateCalendarFragment::class.simpleName)
    }

    /**
     * Hides the bottom bar each time the screen resumes, including on return from screens
     * navigated to from here.
     */
    override fun onResume() {
        super.onResume()
        loadingScreenViewModel.isLoading.value = false
        (activity as MainActivity).hideBottomNavigationView(true)

    }

    /**
     * Restoring the bar here rather than in onPause or onDestroyView keeps it hidden while this
     * fragment sits on the back stack.
     */
    override fun onDestroy() {
        (activity as MainActivity).hideBottomNavigationView(false)

        super.onDestroy()
    }

    private fun setupClickListeners(binding: StartDateCalendarFragmentBinding) {
        binding.ivClose.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.confirmStartDate.setOnClickListener {
            viewModel.performStartDateUpdate()
        }

        binding.tvSkip.setOnClickListener {
            viewModel.getAllToursForCurrentPackageId()
        }
    }

    private fun setupObservers(binding: StartDateCalendarFragmentBinding) {
        // Acts only when the order with an id is loaded and the tour list is non-empty; an empty
        // list does nothing.
        viewModel.tours.observe(viewLifecycleOwner) { tours ->
            viewModel.order.value?.orderId?.let { orderId ->

                if (tours.isNotEmpty()) {
                    // Determine the flow type using the isFromMyOrdersFlow flag
                    val isFromMyOrdersFlow = args.isFromMyOrdersFlow

                    // My Orders flow opens ticket confirmation marked CONFLICTS; with no date
                    // selected it does not navigate, but the tours are still cleared below.
                    if (isFromMyOrdersFlow) {
                        val selectedStartDate = viewModel.selectedStartDate.value?.date // Get selected date

                        if (selectedStartDate != null) {
                            val directions = StartDateCalendarFragmentDirections
                                .actionStartDateCalendarFragmentToConfirmReservationTicketsFragment(
                                    ConfirmReservationTicketsFragment.Arguments(
                                        orderId = args.orderId, // Use ID from nav args
                                        tourCode = args.tourCode ?: "", // Use tourCode from nav args, default if needed
                                        startDate = selectedStartDate,
                                        comesFrom = ConfirmReservationTicketsFragment.StartingPoint.CONFLICTS
                                    )
                                )
                            navigateSafeWithDirections(R.id.startDateCalendarFragment, directions)
                        }

                    } else {
                        // For example, two tours open the tour list for the order, while exactly
                        // one opens package details with tourCode, or an empty string when absent.
                        if (tours.size > 1) {
                            val  directions = StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToToursFragment(orderId)
                            navigateSafeWithDirections(
                                R.id.startDateCalendarFragment,
                                directions
                            )
                        } else {
                            val  directions = StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToPackageDetailsFragment(orderId, args.tourCode ?: "")
                            navigateSafeWithDirections(
                                R.id.startDateCalendarFragment,
                                directions
                            )
                        }
                    }
                    // Resets the tours after handling them so the same list does not trigger
                    // navigation a second time.
                    viewModel.clearTours()
                }
            }
        }


        viewModel.order.observe(viewLifecycleOwner) { order ->
            order?.let {
                // A null validity leaves the calendar's duration untouched; when present, the
                // duration is set before reinit so the calendar rebuilds with it.
                val validity = it.packageValidity
                if (validity != null) {
                    val pkgDuration = Utils.packageDurationDays(validity)
                    binding.startDateCalendarView.packageDurationDays = pkgDuration
                    binding.startDateCalendarView.reinit()
                }
            }

            // Runs even for a null order; if the expiration date is missing or does not convert,
            // endDate keeps its previous value.
            Utils.convertStringToLocalDate(order?.expirationDate)?.let {
                binding.startDateCalendarView.endDate = it
            }
        }

        viewModel.didCompleteEndDateUpdate.observe(viewLifecycleOwner) { didComplete ->
            if (didComplete) {
                // Here the confirmation screen is marked RESERVATION_FLOW, unlike the CONFLICTS
                // origin used in the tours observer.
                if (args.isFromMyOrdersFlow) {
                    viewModel.selectedStartDate.value?.date?.let { selectedDate ->
                        val directions = StartDateCalendarFragmentDirections.actionStartDateCalendarFragmentToConfirmReservationTicketsFragment(
                            ConfirmReservationTicketsFragment.Arguments(
                                orderId = args.orderId,
                                tourCode = args.tourCode ?: "",
                                startDate = selectedDate,
                                comesFrom = ConfirmReservationTicketsFragment.StartingPoint.RESERVATION_FLOW
                            )
                        )
                        navigateSafeWithDirections(
                            R.id.startDateCalendarFragment,
                            directions
                        )
                    }
                } else {
                    // The outside flow continues through the tours observer, which picks tour list
                    // or package details by count.
                    viewModel.getAllToursForCurrentPackageId()
                }
            }
        }

        // Copies the calendar's selection into the view model, where both navigation paths read
        // the date.
        binding.startDateCalendarView.selectedCalendarDay.observe(viewLifecycleOwner) { calendarDay ->
            viewModel.selectedStartDate.value = calendarDay
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Empty messages are ignored, and the dialog is only built while the screen is
            // resumed; errors arriving in any other state are not shown.
            if(!it.isNullOrEmpty() && lifecycle.currentState == Lifecycle.State.RESUMED) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setPositiveButton(R.string.ok, null)
                    .setMessage(it).show()
            }
        }
    }
}
