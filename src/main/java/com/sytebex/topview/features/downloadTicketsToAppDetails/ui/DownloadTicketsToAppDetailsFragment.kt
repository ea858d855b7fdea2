/*
 * Shows the tickets of one order that can be downloaded into the app, lets the user pick them, and
 * starts redeeming them. onViewCreated copies the order id from the navigation arguments into the
 * view model, sets up the list, observers and button, asks Firebase for the installation id, and
 * then calls processAuthCode. View-model LiveData drive the rest: availableTickets fills the list
 * and the adult/kid summary, selectedTickets styles the button and marks rows, and the result and
 * navigation flags decide where the screen goes next. An activity-scoped LoadingScreenViewModel
 * carries the loader, error and success state, so other screens see it too.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.ui

import com.sytebex.topview.BaseFragment
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.extensions.style
import com.google.firebase.installations.FirebaseInstallations
import com.sytebex.topview.R
import com.sytebex.topview.databinding.FragmentDownloadTicketsToAppDetailsBinding
import com.sytebex.topview.features.downloadTicketsToAppDetails.adapter.DownloadTicketsToAppDetailsAdapter
import com.sytebex.topview.features.downloadTicketsToAppDetails.adapter.OnSelectTicketToDownloadListener
import com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel.DownloadTicketsToAppDetailsViewModel
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class DownloadTicketsToAppDetailsFragment :
    Hilt_DownloadTicketsToAppDetailsFragment<FragmentDownloadTicketsToAppDetailsBinding>(), OnSelectTicketToDownloadListener {

    /**
     * Holds orderId, which is copied into the view model before processAuthCode reads it.
     */
    private val args: DownloadTicketsToAppDetailsFragmentArgs by navArgs()
    private val viewModel: DownloadTicketsToAppDetailsViewModel by viewModels()
    /**
     * Scoped to the activity, so loading, error and success state set here is shared with other
     * fragments that use activityViewModels.
     */
    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so it outlives each view; row taps come back through
     * onClick.
     */
    private val adapter = DownloadTicketsToAppDetailsAdapter(this)

    /**
     * Provides the installation id that is stored as the view model's uniqueId.
     */
    @Inject
    lateinit var firebaseInstallations: FirebaseInstallations


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDownloadTicketsToAppDetailsBinding {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return FragmentDownloadTicketsToAppDetailsBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
    }


    override fun onViewCreated(
        binding: FragmentDownloadTicketsToAppDetailsBinding,
        savedInstanceState: Bundle?
    ) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Must run before processAuthCode at the end of this method and before any navigation
        // action that reads orderId.
        viewModel.orderId.value = args.orderId
        // ORs the underline bit into the existing flags, so flags that are already set stay on.
        binding.tvSelectAll.paintFlags = binding.tvSelectAll.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        setupTicketsAdapter(binding)
        setupObservers(binding)
        setupClickListeners(binding)
        // The id arrives later through a listener, so processAuthCode below is called without
        // waiting for uniqueId.
        getUniqueId()
        viewModel.processAuthCode(viewModel.orderId.value.toString())
        CrashlyticsLogger.logScreenStarted(DownloadTicketsToAppDetailsFragment::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Hides the activity's bottom navigation on every resume; the ?. calls do nothing when the
        // fragment is detached or the view is not found.
        activity?.findViewById<View>(R.id.bottom_navigation_view)?.visibility = View.GONE
    }

    private fun setupTicketsAdapter(binding: FragmentDownloadTicketsToAppDetailsBinding) {
        binding.rvTickets.layoutManager = LinearLayoutManager(context)
        binding.rvTickets.adapter = adapter
        // The adapter lives longer than the view, so it is removed from the RecyclerView when the
        // view lifecycle ends.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) binding.rvTickets.adapter = null
        })
    }


    private fun setupClickListeners(binding: FragmentDownloadTicketsToAppDetailsBinding) {
        binding.btnDownload.setOnClickListener {
            // Shows the shared loader; it is cleared by the wasRequestSuccessful observer or
            // replaced by a success or error response.
            loadingScreenViewModel.isLoading.value = true
            // Uses the fragment's lifecycleScope, not the view's, so redemption keeps running if
            // only the view is destroyed.
            lifecycleScope.launch {
                viewModel.redeemTicketsIndividually()
            }
        }
    }

    private fun getUniqueId() {
        lifecycleScope.launch {
            // Null or empty ids are ignored, which leaves any earlier uniqueId in place.
            firebaseInstallations.id.addOnSuccessListener {
                if (it.isNullOrEmpty().not())
                    viewModel.uniqueId.value = it
            }
        }
    }


    private fun setupObservers(binding: FragmentDownloadTicketsToAppDetailsBinding) {
        viewModel.availableTickets.observe(viewLifecycleOwner) { availableTickets ->
            when (availableTickets.size) {
                // With exactly one ticket it is toggled automatically, and the list used for
                // manual selection is hidden below.
                1 -> {
                    viewModel.toggleSelected(availableTickets[0])
                }
            }
            updateLayoutBasedOnTicketsSize(availableTickets.size, binding)
            // Compares with true and false, so a ticket whose isAdult is null counts in neither
            // total. For example, true, false and null give 1 adult and 1 kid.
            val kidQuantity: Int = availableTickets.count { it.isAdult == false }
            val adultQuantity: Int = availableTickets.count { it.isAdult == true }
            calculateAdultsAndKids(binding, kidQuantity, adultQuantity)
            adapter.items = availableTickets
        }
        // An empty selection gets the disabled style; the adapter also receives the set so it can
        // mark the checked rows.
        viewModel.selectedTickets.observe(viewLifecycleOwner) { selectedTickets ->
            if (selectedTickets.isNotEmpty())
                binding.btnDownload.style(R.style.GreyButtonEnabled)
            else
                binding.btnDownload.style(R.style.GreyButtonDisabled)
            adapter.checkedItems = selectedTickets
        }

        // first is the success flag. On failure, a non-null second is passed as the error and the
        // screen goes back. On success, the loader is hidden only when second is empty.
        viewModel.wasRequestSuccessful.observe(viewLifecycleOwner) {
            if (it.first.not()) {
                lifecycleScope.launch {
                    it.second?.let { it1 -> loadingScreenViewModel.setErrorResponse(it1) }
                    findNavController().navigateUp()
                }
            } else if (it.second?.isEmpty() == true) {
                loadingScreenViewModel.isLoading.value = false
            }
        }

        viewModel.navigateToTours.observe(viewLifecycleOwner) {
            if (it) {
                // The flag is reset before navigating, so a repeated delivery of true does not
                // navigate twice.
                viewModel.navigateToTours.value = false
                loadingScreenViewModel.setSuccessResponse()
                val action =
                    DownloadTicketsToAppDetailsFragmentDirections.actionDownloadTicketsToAppDetailsFragmentToToursFragment(
                        false, viewModel.orderId.value ?: ""
                    )
                navigateSafeWithDirections(
                    R.id.downloadTicketsToAppDetailsFragment, action
                )
            }
        }
        viewModel.navigateToStartDate.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.navigateToStartDate.value = false
                loadingScreenViewModel.setSuccessResponse()

                // Unlike the other two navigation observers, this navigation runs inside a
                // coroutine on lifecycleScope.
                lifecycleScope.launch {
                    val action =
                        DownloadTicketsToAppDetailsFragmentDirections.actionDownloadTicketsToAppDetailsFragmentToStartDateCalendarFragment(
                            false,
                            viewModel.orderId.value ?: "",
                            null
                        )
                    navigateSafeWithDirections(
                        R.id.downloadTicketsToAppDetailsFragment, action
                    )

                }

            }
        }
        viewModel.navigateToTourDetails.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.navigateToTourDetails.value = false
                loadingScreenViewModel.setSuccessResponse()
                val action =
                    DownloadTicketsToAppDetailsFragmentDirections.actionDownloadTicketsToAppDetailsFragmentToPackageDetailsFragment(
                        viewModel.orderId.value ?: "",
                        viewModel.currentTourCode
                    )
                navigateSafeWithDirections(
                    R.id.downloadTicketsToAppDetailsFragment, action
                )
            }
        }
    }

    private fun updateLayoutBasedOnTicketsSize(
        ticketSize: Int,
        binding: FragmentDownloadTicketsToAppDetailsBinding
    ) {
        // With one ticket, the list, select-all, explanation and separators are hidden. Any other
        // count restores them, because an earlier emission may have hidden them.
        if (ticketSize == 1) {
            binding.rvTickets.visibility = View.GONE
            binding.tvSelectAll.visibility = View.GONE
            binding.tvExplanation.visibility = View.GONE
            binding.vSeparator.visibility = View.GONE
            binding.vSeparatorBottom.visibility = View.GONE
        } else resetItemsVisibility(binding)
    }

    private fun resetItemsVisibility(binding: FragmentDownloadTicketsToAppDetailsBinding) {
        binding.rvTickets.visibility = View.VISIBLE
        binding.tvSelectAll.visibility = View.VISIBLE
        binding.tvExplanation.visibility = View.VISIBLE
        binding.vSeparator.visibility = View.VISIBLE
        binding.vSeparatorBottom.visibility = View.VISIBLE
    }

    private fun calculateAdultsAndKids(
        binding: FragmentDownloadTicketsToAppDetailsBinding,
        kidQuantity: Int,
        adultQuantity: Int
    ) {
        // The count picks the plural form and is also formatted into the text, for example 2 gives
        // the "other" form with 2.
        val adultPlural = resources.getQuantityString(
            R.plurals.adults_quantity,
            adultQuantity, adultQuantity
        )

        val kidPlural = resources.getQuantityString(
            R.plurals.kids_quantity,
            kidQuantity,
            kidQuantity
        )

        // Both counts above zero give the combined string, and kids alone give the kid phrase.
        // Every other case, including 0 adults and 0 kids, shows the adult phrase.
        val formattedString = when {
            adultQuantity > 0 && kidQuantity > 0 -> resources.getString(
                R.string.tickets_available_adults_kids,
                adultPlural,
                kidPlural
            )

            kidQuantity > 0 -> kidPlural
            else -> adultPlural
        }
        binding.tvTicketsAvailableData.text = formattedString
    }

    /**
     * Adapter callback; the selectedTickets observer then restyles the button and updates the
     * checked rows.
     */
    override fun onClick(ticket: AvailableTicket) {
        viewModel.toggleSelected(ticket)
    }
}
