/*
 * Shows the tours of one order, identified by the navigation arguments, as a horizontal category
 * filter above a vertical tour list. onViewCreated builds both adapters, registers observers and
 * click listeners, and only then asks the view model to load the order and its tickets. Loading
 * runs as a chain: an emitted order triggers loading the available tours, and each emitted tour
 * list triggers fetching categories. Ticket lists and connectivity state are pushed into the tours
 * adapter, and each request outcome drives the activity-wide loading screen. Tour callbacks store
 * the chosen tour code on the view model before navigating to the tickets, reservation or detail
 * screens.
 */
package com.sytebex.topview.features.tours.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.installations.FirebaseInstallations
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ToursListFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.features.tours.adapters.categories.CategoryListener
import com.sytebex.topview.features.tours.adapters.categories.ToursCategoryAdapter
import com.sytebex.topview.features.tours.adapters.orders.TourListener
import com.sytebex.topview.features.tours.adapters.orders.ToursAdapter
import com.sytebex.topview.features.tours.viewmodel.ToursViewModel
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.TourCategoryUtils
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.containsAnyOfIgnoreCase
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements both adapter listener interfaces, so tour row clicks and category changes from the
 * two adapters call back into this fragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class ToursFragment : Hilt_ToursFragment<ToursListFragmentBinding>(), TourListener,
    CategoryListener {
    private val viewModel: ToursViewModel by viewModels()
    private val args: ToursFragmentArgs by navArgs()
    /**
     * Activity-scoped, so the loading and error flags set here are the same instance read by
     * anything else in the activity using this view model.
     */
    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels()
    private var canChangeActivation: Boolean = false

    @Inject
    lateinit var firebaseInstallations: FirebaseInstallations

    /**
     * Assigned in the setup methods before any observer is registered, so observer callbacks and
     * onCategorySelected can use them safely; reading them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toursAdapter: ToursAdapter
    private lateinit var toursCategoryAdapter: ToursCategoryAdapter

    /**
     * attachToParent is false because the fragment attaches the returned view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): ToursListFragmentBinding = ToursListFragmentBinding.inflate(LayoutInflater.from(parent?.context), parent, false)

    override fun onViewCreated(
        binding: ToursListFragmentBinding,
        savedInstanceState: Bundle?,
    ) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        canChangeActivation = args.canChangeActivation
        setupToursAdapter(binding)
        setupToursCategoryAdapter(binding)
        // Observers must be registered after both adapters exist, because every observer writes
        // into one of them.
        setupObservers()
        setListeners()

        // Starts the load chain: the order observer below calls loadAllAvailableTours, and the
        // tours observer then calls fetchCategories.
        viewModel.loadOrderById(args.orderId)
        viewModel.loadAllTicketsForOrderId(args.orderId)

        CrashlyticsLogger.logScreenStarted(ToursFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's bottom navigation on every resume; nothing in this fragment shows
        // it again.
        activity?.findViewById<View?>(R.id.bottom_navigation_view)?.isVisible = false
    }

    private fun setListeners() {
        binding?.bUp?.setOnClickListener {
            findNavController().popBackStack()
        }

        binding?.bEditStartDate?.setOnClickListener {
            // The click does nothing until the order has loaded and has a packageId.
            viewModel.order.value?.packageId?.let { packageId ->
                val directions =
                    ToursFragmentDirections.actionToursFragmentToReservationCalendarDetailsFragment2(packageId, args.orderId)
                navigateSafeWithDirections(R.id.toursFragment, directions)
            }
        }

        // this makes sure that viewModel is aware of scroll position.
        binding?.rvTours?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int,
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Forwards only the vertical delta; dy is positive while the list scrolls toward
                // its end and negative while it scrolls back.
                viewModel.onScrolled(dy)
            }
        })
    }

    override fun onTicketsClick(tour: Tour) {
        CrashlyticsLogger.logTour(tour)
        viewModel.selectedTourCode = tour.tourCode
        // reservationRequired is nullable, and null counts as false here.
        navigateToTicketsScreen(loadTicketsWithReservation = (tour.reservationRequired == true))
    }

    override fun onReserveClick(tour: Tour) {
        CrashlyticsLogger.logTour(tour)
        viewModel.selectedTourCode = tour.tourCode
        // An order still needing an activation date goes to the start date calendar. Otherwise its
        // existing date is reused to go straight to reservation confirmation.
        if (viewModel.order.value?.needsActivationDate == true) {
            viewModel.order.value.let { order ->
                val action = ToursFragmentDirections.actionToursFragmentToStartDateCalendarFragment(
                    true,
                    args.orderId,
                    tour.tourCode,
                )
                navigateSafeWithDirections(R.id.toursFragment, action)
            }
        } else {
            viewModel.order.value.let { order ->
                val currentActivationDate =
                    if (order?.activationDate != null) {
                        // activationDate wins over preferredActivationDate; if the order is null,
                        // both branches end up converting null.
                        Utils.convertStringToLocalDate(order.activationDate)
                    } else {
                        Utils.convertStringToLocalDate(order?.preferredActivationDate)
                    }
                // If no date converts to a LocalDate, the click silently does nothing.
                if (currentActivationDate != null) {
                    val navigationArgs =
                        ConfirmReservationTicketsFragment.Arguments(
                            orderId = args.orderId,
                            tourCode = tour.tourCode,
                            startDate = currentActivationDate,
                            comesFrom = ConfirmReservationTicketsFragment.StartingPoint.TOURS_LIST,
                        )
                    val directions =
                        ToursFragmentDirections.actionToursFragmentToConfirmReservationTicketsFragment(
                            navigationArgs,
                        )
                    navigateSafeWithDirections(R.id.toursFragment, directions)
                }
            }
        }
    }

    override fun onTourItemClick(tour: Tour) {
        CrashlyticsLogger.logTour(tour)
        val directions =
            ToursFragmentDirections.actionTicketOrdersFragmentToPackageDetailsFragment(
                args.orderId,
                tour.tourCode,
            )
        navigateSafeWithDirections(R.id.toursFragment, directions)
    }

    override fun onCategorySelected() {
        // With no tour list loaded yet, a category change is ignored.
        val tours = viewModel.toursList.value ?: return
        // An empty selection restores the full list. Otherwise only tours whose mapped short
        // category matches a selected category, ignoring case, are kept. A tour whose category
        // maps to null is always filtered out.
        if (toursCategoryAdapter.selectedCategories.isEmpty()) {
            toursAdapter.tours = tours
        } else {
            val filteredTours =
                tours.filter { tour ->
                    val shortCategory = TourCategoryUtils.mapToShortCategory(tour.category)
                    shortCategory?.containsAnyOfIgnoreCase(toursCategoryAdapter.selectedCategories) == true
                }
            // Copies the filtered result into a new ArrayList before handing it to the adapter.
            toursAdapter.tours = ArrayList<Tour>(filteredTours)
        }
    }

    private fun setupToursAdapter(binding: ToursListFragmentBinding) {
        toursAdapter = ToursAdapter(viewLifecycleOwner, this)

        binding.rvTours.apply {
            layoutManager = LinearLayoutManager(this@ToursFragment.context)
            adapter = toursAdapter
        }
    }

    private fun setupToursCategoryAdapter(binding: ToursListFragmentBinding) {
        toursCategoryAdapter = ToursCategoryAdapter(viewLifecycleOwner, this)

        binding.rvToursCategory.apply {
            layoutManager =
                LinearLayoutManager(this@ToursFragment.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            adapter = toursCategoryAdapter
        }
    }

    private fun setupObservers() {
        // Every new tour list replaces the adapter's list in full, so any active category filter
        // is not reapplied, and categories are fetched again.
        viewModel.toursList.observe(viewLifecycleOwner) { toursList ->
            toursAdapter.tours = toursList
            viewModel.fetchCategories()
        }

        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            categories?.let {
                toursCategoryAdapter.list = it
            }
        }

        // Any order emission reloads the available tours, regardless of its content.
        viewModel.order.observe(viewLifecycleOwner) {
            viewModel.loadAllAvailableTours()
        }

        // false hides the spinner and shows the error state for 3000 ms before clearing it; true
        // hides both; null changes nothing. In every case the view model is asked to clear the
        // flag after handling.
        viewModel.wasRequestSuccessful.observe(viewLifecycleOwner) { wasRequestSuccessful ->
            if (wasRequestSuccessful == false) {
                // Runs on the fragment's lifecycleScope, so the delayed reset is cancelled if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    loadingScreenViewModel.isLoading.value = false
                    loadingScreenViewModel.isError.value = true
                    delay(3000)
                    loadingScreenViewModel.isError.value = false
                }
            } else if (wasRequestSuccessful == true) {
                lifecycleScope.launch {
                    loadingScreenViewModel.isLoading.value = false
                    loadingScreenViewModel.isError.value = false
                }
            }
            viewModel.clearRequestSuccessful()
        }

        viewModel.allInternalTicketsForOrderId.observe(viewLifecycleOwner) { internalTickets ->
            toursAdapter.internalTickets = internalTickets
            // Redraws every row because the ticket lists are held by the adapter as a whole rather
            // than per row; the same applies to the external tickets below.
            toursAdapter.notifyDataSetChanged()
        }

        viewModel.allExternalTicketsForOrderId.observe(viewLifecycleOwner) { externalTickets ->
            toursAdapter.externalTickets = externalTickets
            toursAdapter.notifyDataSetChanged()
        }

        viewModel.noInternetConnection.observe(viewLifecycleOwner) {
            toursAdapter.noInternetConnection = it
        }
    }

    private fun navigateToTicketsScreen(loadTicketsWithReservation: Boolean) {
        // Before the order loads, placeholder strings stand in for the order id and redemption
        // time rather than blocking navigation.
        val orderId: String = viewModel.order.value?.orderId ?: "unfound-in-tours-fragment"
        val redemptionTime: String = viewModel.order.value?.redemptionTime ?: "unfound-in-tours-fragment"
        // Same precedence as in onReserveClick: activationDate first, then
        // preferredActivationDate. When neither converts to a date, today's date is passed as
        // startDate.
        val activationDate =
            viewModel.order.value.let {
                (it?.activationDate ?: it?.preferredActivationDate)
                    .let { activationDateAsString ->
                        Utils.convertStringToLocalDate(activationDateAsString)
                    }
            }

        val directions =
            ToursFragmentDirections.actionToursFragmentToTicketsFragment(
                TicketsFragment.Arguments(
                    orderId = orderId,
                    orderRedemptionTime = redemptionTime,
                    tourCode = viewModel.selectedTourCode,
                    loadTicketsWithReservation = loadTicketsWithReservation,
                    startDate = activationDate ?: LocalDate.now(),
                    comesFrom = TicketsFragment.StartingPoint.TOURS_LIST,
                ),
            )
        navigateSafeWithDirections(R.id.toursFragment, directions)
    }
}
