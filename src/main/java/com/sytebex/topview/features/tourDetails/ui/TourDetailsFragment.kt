/*
 * Shows one tour of an order: onViewCreated wires the buttons and observers, then hands the order
 * id and tour code from the navigation arguments to the view model. When the tour loads, or the
 * shared zip-change signal fires, the fragment reads
 * <filesDir>/packages/package<packageId>/<tourCode>.html and .jpeg. It shows them in the web view
 * and header image, and records in the view model whether each file exists. The reserve and
 * tickets buttons choose a destination from the order's state. Back, from the icon or the system,
 * goes to the orders list or the tours list. The action bar is hidden on resume and shown again on
 * destroy.
 */
package com.sytebex.topview.features.tourDetails.ui

import com.sytebex.topview.BaseFragment
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.TourDetailsFragmentBinding
import com.sytebex.topview.features.confirmReservationTickets.ui.ConfirmReservationTicketsFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.features.tourDetails.viewModel.TourDetailsViewModel
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.media.DownloadAndSaveZipUseCase
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.Utils
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.time.LocalDate

/**
 * The generated Hilt_TourDetailsFragment base is typed by the binding class, and createBinding
 * supplies an instance of it.
 */
@AndroidEntryPoint(BaseFragment::class)
class TourDetailsFragment : Hilt_TourDetailsFragment<TourDetailsFragmentBinding>() {

    private val viewModel: TourDetailsViewModel by viewModels()
    private val args: TourDetailsFragmentArgs by navArgs()

    /**
     * The callback is created enabled, so while it is registered the system back press goes
     * through navigateBack, the same path as the back icon.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): TourDetailsFragmentBinding {
        return TourDetailsFragmentBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(binding: TourDetailsFragmentBinding, savedInstanceState: Bundle?) {
        setupClickListeners()
        setupObservers()
        viewModel.initWith(args.orderId, args.tourCode)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        CrashlyticsLogger.logScreenStarted(TourDetailsFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        // Nothing in this fragment makes the bottom navigation visible again.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
        // This runs on every resume, not just the first, so the callback is removed on every
        // pause.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroy() {
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        onBackPressedCallback.remove()
        super.onDestroy()
    }

    // Reads the downloaded html file as text and loads the data into the web view explicitly.
    private fun loadHtmlFile(tour: Tour) {
        // Example: packageId 7 and tourCode "ABC" give <filesDir>/packages/package7/ABC.html. The
        // header image uses the same folder with a .jpeg extension.
        val path = """${context?.filesDir?.absolutePath}/packages/package${tour.packageId}/${tour.tourCode}.html"""
        val file = File(path)
        val exists = file.exists()
        // The flag is written even when it is false, so it is reset if a reload after a zip change
        // finds the file gone.
        viewModel.htmlFileExists.value = exists

        if (exists) {
            val newHtmlData: String = file.readText()
            binding?.packageDetailsWebView?.settings?.javaScriptEnabled = true
            // With a null base URL, relative links inside the html have no base to resolve
            // against. JavaScript is switched on before the data loads.
            binding?.packageDetailsWebView?.loadDataWithBaseURL(null, newHtmlData, "text/html", "utf-8", null)
        }
    }

    private fun loadHeaderImage(tour: Tour) {
        val jpegPath = """${context?.filesDir?.absolutePath}/packages/package${tour.packageId}/${tour.tourCode}.jpeg"""
        val exists = File(jpegPath).exists()
        viewModel.imageFileExists.value = exists

        if (exists) {
            // decodeFile gives null if the file cannot be decoded, and setImageBitmap(null) then
            // clears the header.
            val bitmap = BitmapFactory.decodeFile(jpegPath)
            binding?.headerImage?.setImageBitmap(bitmap)
        }
    }

    private fun setupClickListeners() {
        binding ?: return

        binding?.icBack?.setOnClickListener { navigateBack() }
        binding?.bTickets?.setOnClickListener {
            // Until the tour is loaded and reservationRequired is non-null, a tap does nothing.
            // That flag decides whether the tickets screen loads tickets with reservation.
            viewModel.tour.value?.reservationRequired?.also { loadTicketsWithReservation ->
                navigateToTicketsScreen(loadTicketsWithReservation)
            }
        }
        binding?.bReserve?.setOnClickListener {
            // Taps before the order has loaded are ignored.
            viewModel.order.value ?: return@setOnClickListener

            // A single tour with a single entry goes straight to confirmation for today's date,
            // with the extra trailing flag set to true.
            if (viewModel.isSingleTourSingleEntry.value == true) {
                val arguments: ConfirmReservationTicketsFragment.Arguments = ConfirmReservationTicketsFragment.Arguments(
                    viewModel.order.value?.orderId ?: "unfound-in-package-details-fragment",
                    args.tourCode,
                    LocalDate.now(),
                    ConfirmReservationTicketsFragment.StartingPoint.RESERVATION_FLOW,
                    true
                )
                val actions = TourDetailsFragmentDirections
                    .actionPackageDetailsFragmentToConfirmReservationTicketsFragment(arguments)
                navigateSafeWithDirections(R.id.packageDetailsFragment, actions)
            } else {
                val order: Order = viewModel.order.value ?: return@setOnClickListener
                // An order that still needs an activation date goes to the start date calendar,
                // with the tour code passed along.
                if (order.needsActivationDate) {
                    val actions = TourDetailsFragmentDirections
                        .actionPackageDetailsFragmentToStartDateCalendarFragment(
                            true, args.orderId, args.tourCode
                        )
                    navigateSafeWithDirections(R.id.packageDetailsFragment, actions)
                } else {
                    val orderId = viewModel.order.value?.orderId ?: "unfound-in-package-details-fragment"
                    // activationDate wins over preferredActivationDate. If the chosen string
                    // cannot be converted to a date, no navigation happens.
                    val date = if (order.activationDate != null) {
                        Utils.convertStringToLocalDate(order.activationDate)
                    } else {
                        Utils.convertStringToLocalDate(order.preferredActivationDate)
                    }

                    date?.also {
                        val arguments: ConfirmReservationTicketsFragment.Arguments = ConfirmReservationTicketsFragment.Arguments(
                            orderId,
                            args.tourCode,
                            date,
                            ConfirmReservationTicketsFragment.StartingPoint.RESERVATION_FLOW
                        )
                        val actions = TourDetailsFragmentDirections
                            .actionPackageDetailsFragmentToConfirmReservationTicketsFragment(arguments)
                        navigateSafeWithDirections(R.id.packageDetailsFragment, actions)
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Only the change matters here: the emitted millis value is ignored, and the files are
        // reread for the current tour, if one is loaded.
        DownloadAndSaveZipUseCase.lastZipChangeMillis.observe(viewLifecycleOwner) {
            // When the downloaded zip changes, reload the static html data and header image
            viewModel.tour.value?.also { tour ->
                loadHtmlFile(tour)
                loadHeaderImage(tour)
            }
        }

        viewModel.tour.observe(viewLifecycleOwner) { tour ->
            tour ?: return@observe
            CrashlyticsLogger.logTour(tour)
            loadHtmlFile(tour)
            loadHeaderImage(tour)
        }

        viewModel.order.observe(viewLifecycleOwner) { order ->
            order ?: return@observe
            // A missing packageId is passed on as 0.
            viewModel.loadAllToursForPackageId(order.packageId ?: 0)
        }
    }

    private fun navigateToTicketsScreen(loadTicketsWithReservation: Boolean) {
        val order = viewModel.order.value
        val orderId = order?.orderId ?: "unfound-in-tours-fragment"
        val redemptionTime = order?.redemptionTime ?: "unfound-in-tours-fragment"
        val tourCode = viewModel.tour.value?.tourCode ?: ""
        val startingPoint = TicketsFragment.StartingPoint.RESERVATION_FLOW
        // The date falls back from activationDate to preferredActivationDate, and to today if
        // conversion returns null. Example: with both absent, convertStringToLocalDate receives
        // null and the tickets screen gets LocalDate.now().
        val date = Utils.convertStringToLocalDate(order?.activationDate ?: order?.preferredActivationDate)
            ?: LocalDate.now()

        val arguments: TicketsFragment.Arguments = TicketsFragment.Arguments(
            orderId,
            redemptionTime,
            tourCode,
            loadTicketsWithReservation,
            date,
            startingPoint
        )

        val actions = TourDetailsFragmentDirections.actionPackageDetailsFragmentToTicketsFragment(arguments)
        navigateSafeWithDirections(R.id.packageDetailsFragment, actions)
    }

    private fun navigateBack() {
        // A single-tour order goes back to the orders list. Otherwise it returns to that order's
        // tours list, using "0" as the order id when the order has not loaded.
        if (viewModel.isSingleTour()) {
            val actions = TourDetailsFragmentDirections.actionPackageDetailsFragmentToMyOrdersFragment()
            navigateSafeWithDirections(R.id.packageDetailsFragment, actions)
        } else {
            val orderId: String = viewModel.order.value?.orderId ?: "0"
            val actions = TourDetailsFragmentDirections.actionPackageDetailsFragmentToToursFragment(orderId)
            navigateSafeWithDirections(R.id.packageDetailsFragment, actions)
        }
    }

}
