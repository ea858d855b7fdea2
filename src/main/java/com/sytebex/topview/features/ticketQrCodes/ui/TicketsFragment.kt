/*
 * Shows an order's tickets as swipeable pages with a tab indicator and a page counter. It also
 * routes the close, back and "modify reservation" actions to screens chosen by where the user came
 * from. The navigation arguments drive everything: they seed the view model, go whole to the pager
 * adapter, and pick the back and modify targets. Once the view model reports that tickets can
 * load, the observer copies the order, tour and ticket list into the adapter and refreshes it.
 * While resumed, the screen takes over the back button, hides the bottom navigation and forces
 * full window brightness; onPause removes the callback, asks the activity to show the navigation
 * again and restores the default brightness.
 */
package com.sytebex.topview.features.ticketQrCodes.ui

import com.sytebex.topview.BaseFragment
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sytebex.topview.MainActivity
import com.sytebex.topview.R
import com.sytebex.topview.databinding.TicketsFragmentBinding
import com.sytebex.topview.features.reservationTicketSelection.ui.ReservationTicketSelectionFragment
import com.sytebex.topview.features.ticketQrCodes.adapters.TicketsViewPagerAdapter
import com.sytebex.topview.features.ticketQrCodes.viewModel.TicketsViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * The Hilt Gradle plugin generates Hilt_TicketsFragment as a subclass of BaseFragment, which
 * supplies the binding-based createBinding and onViewCreated hooks.
 */
@AndroidEntryPoint(BaseFragment::class)
class TicketsFragment : Hilt_TicketsFragment<TicketsFragmentBinding>() {

    private val viewModel: TicketsViewModel by viewModels()
    private val args: TicketsFragmentArgs by navArgs()
    /**
     * This is set in setupTicketsList, and the canLoadTickets observer reads it, so
     * setupTicketsList must run before setupObservers.
     */
    private lateinit var adapter: TicketsViewPagerAdapter

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TicketsFragmentBinding =
        TicketsFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)


    override fun onViewCreated(binding: TicketsFragmentBinding, savedInstanceState: Bundle?) {
        // OR-ing adds the underline while keeping whatever paint flags the view already has.
        binding.tvModifyReservation.paintFlags =
            binding.tvModifyReservation.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        setupTicketsList(binding)
        setupClickListeners(binding)
        setupObservers(binding)

        // This runs after the adapter and observers exist, so any canLoadTickets result it
        // produces finds an initialized adapter.
        viewModel.initWith(
            args.args.loadTicketsWithReservation,
            args.args.tourCode,
            args.args.orderId
        )
        CrashlyticsLogger.logScreenStarted(TicketsFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on each resume and removed in onPause, so it only intercepts back
        // presses while this screen is in front and is never registered twice.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
        (activity as MainActivity).hideBottomNavigationView(true)
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
        increaseScreenBrightness()
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
        (activity as MainActivity).hideBottomNavigationView(false)
        decreaseScreenBrightness()
    }

    private fun setupTicketsList(binding: TicketsFragmentBinding) {
        // Set up the ViewPager with the tickets adapter.
        adapter = TicketsViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle).also {
            // The adapter gets the complete Arguments object, not selected fields.
            it.arguments = args.args
        }
        val viewPager = binding.ticketsViewPager
        viewPager.adapter = adapter
        // The tab configuration is empty, so the tabs carry no text and only mark the pages.
        TabLayoutMediator(binding.ticketTabLayout, viewPager) { _, _ -> }.attach()

        binding.ticketsViewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // ViewPager2 positions start at zero, so page 0 shows as 1 in the counter.
                    binding.currentTicketPosition = position + 1
                }
            })
        }
    }

    private fun setupClickListeners(binding: TicketsFragmentBinding) {
        binding.ivClose.setOnClickListener { handleBackNavigation() }
        binding.tvModifyReservation.setOnClickListener {
            // Every origin other than RESERVATION_FLOW, CONFLICTS included, maps to TOURS_LIST for
            // the selection screen.
            val startingPoint =
                if (args.args.comesFrom == StartingPoint.RESERVATION_FLOW) {
                    ReservationTicketSelectionFragment.StartingPoint.RESERVATION_FLOW
                } else {
                    ReservationTicketSelectionFragment.StartingPoint.TOURS_LIST
                }
            val createTicketsDirection =
                TicketsFragmentDirections.actionTicketsFragmentToReservationTicketSelectionFragment(
                    ReservationTicketSelectionFragment.Arguments(
                        args.args.orderId,
                        args.args.tourCode,
                        args.args.startDate,
                        viewModel.tour.value?.admissionType ?: "",
                        startingPoint
                    )
                )
            // The current destination id is passed with the directions so that
            // navigateSafeWithDirections can tie the navigation to this screen.
            navigateSafeWithDirections(R.id.ticketsFragment, createTicketsDirection)
        }
    }

    private fun setupObservers(binding: TicketsFragmentBinding) {
        viewModel.canLoadTickets.observe(viewLifecycleOwner) { canLoadTickets ->
            if (canLoadTickets) {
                adapter.order = viewModel.order.value
                adapter.tour = viewModel.tour.value
                // Only one of the two ticket lists is filled, depending on the tour type; a null
                // tour counts as internal.
                if (adapter.tour?.isExternalTour == true) {
                    adapter.externalTickets = viewModel.externalTickets.value ?: emptyList()
                } else adapter.internalTickets = viewModel.internalTickets.value ?: emptyList()
                // A full refresh is used because the adapter's data properties are replaced all at
                // once rather than per item.
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun increaseScreenBrightness() {
        val layoutParams = activity?.window?.attributes
        // 1f is maximum window brightness. The attributes must be assigned back to the window for
        // the change to take effect.
        layoutParams?.screenBrightness = 1f
        activity?.window?.attributes = layoutParams
    }

    private fun decreaseScreenBrightness() {
        val layoutParams = activity?.window?.attributes
        // -1f is the window's "no override" value, which hands brightness back to the system
        // setting.
        layoutParams?.screenBrightness = -1f
        activity?.window?.attributes = layoutParams
    }

    private fun handleBackNavigation() {
        when (args.args.comesFrom) {
            StartingPoint.CONFLICTS -> {
                // Coming from conflicts just pops back; the other origins navigate forward to a
                // fixed destination built from the order id.
                findNavController().navigateUp()
            }
            StartingPoint.TOURS_LIST -> {
                val directions =
                    TicketsFragmentDirections.actionTicketsFragmentToToursFragment(args.args.orderId)
                navigateSafeWithDirections(R.id.ticketsFragment, directions)
            }
            StartingPoint.RESERVATION_FLOW -> {
                val directions =
                    TicketsFragmentDirections.actionTicketsFragmentToPackageDetailsFragment(
                        args.args.orderId,
                        args.args.tourCode
                    )
                navigateSafeWithDirections(R.id.ticketsFragment, directions)
            }
            else -> {}
        }
    }

    /**
     * It is enabled from creation; whether it acts depends only on the add in onResume and the
     * remove in onPause.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    enum class StartingPoint {
        CONFLICTS,
        TOURS_LIST,
        RESERVATION_FLOW
    }

    @Parcelize
    data class Arguments(
        val orderId: String,
        val orderRedemptionTime: String,
        val tourCode: String,
        val loadTicketsWithReservation: Boolean,
        val startDate: LocalDate,
        val comesFrom: StartingPoint
    ) : Parcelable
}
