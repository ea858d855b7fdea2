/*
 * Holds the state for a screen that checks an order by auth code, lets the user pick tickets, and
 * then downloads them into the app. processAuthCode runs redeemOrderStatus, which fills title,
 * orderId and availableTickets and reports the outcome through wasRequestSuccessful. The toggle
 * and select-all methods edit selectedTickets. redeemTicketsIndividually then redeems that
 * selection, stores the returned order, tickets and tours, downloads media for each package, and
 * sets one navigation flag. It reads orderId, so an order that is not yet in the database needs
 * redeemOrderStatus to have run first.
 */
package com.sytebex.topview.features.downloadTicketsToAppDetails.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Log
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sytebex.topview.R
import com.sytebex.topview.model.AvailableTicket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.media.MediaUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.FlavorAndBuildTypeMapper
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.ResourceManager

import javax.inject.Inject

import kotlinx.coroutines.launch

import sqip.InAppPaymentsSdk

@HiltViewModel
class DownloadTicketsToAppDetailsViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases,
    private val mediaUseCases: MediaUseCases,
    private val toursUseCases: ToursUseCases,
    internal val resourceManager: ResourceManager,
    private val appUtils: AppUtils,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Only written when the redeemed order has a tours list; otherwise it keeps its earlier value,
     * starting at false.
     */
    private var isSingleTour: Boolean = false

    val uniqueId = MutableLiveData<String>()
    val orderId = MutableLiveData("")
    val title = MutableLiveData("")
    val availableTickets = MutableLiveData<List<AvailableTicket>>(emptyList())
    val selectedTickets = MutableLiveData<List<AvailableTicket>>(emptyList())
    /**
     * The first value is the success flag. Success pairs it with an empty string; failures carry
     * the error text.
     */
    val wasRequestSuccessful = MutableLiveData<Pair<Boolean, String?>>()
    val navigateToTours = MutableLiveData<Boolean>()
    val navigateToStartDate = MutableLiveData<Boolean>()
    val navigateToTourDetails = MutableLiveData<Boolean>()
    var currentTourCode: String = ""

    fun toggleSelected(ticket: AvailableTicket) {
        // Works on a copy so the LiveData receives a new list instance. Matching uses the ticket's
        // equality, so a second toggle of an equal ticket removes it.
        val currentList = selectedTickets.value?.toMutableList() ?: return
        if (!currentList.contains(ticket)) {
            currentList.add(ticket)
        } else {
            currentList.remove(ticket)
        }

        selectedTickets.value = currentList
    }

    fun onSelectAll(view: View) {
        // If availableTickets is null, the selection is left unchanged.
        selectedTickets.value = availableTickets.value ?: return
    }

    fun onUnselectAll(view: View) {
        selectedTickets.value = emptyList()
    }

    fun processAuthCode(authCode: String) {
        viewModelScope.launch {
            // An empty code posts a failure with the localized message and makes no request.
            if (authCode.isNotEmpty()) {
                redeemOrderStatus(authCode)
            } else {
                wasRequestSuccessful.value = Pair(false, resourceManager.getString(R.string.tickets_download_error))
            }
        }
    }

    internal suspend fun redeemOrderStatus(authCode: String) {
        val orderStatus = brcpUseCases.redeemOrderStatusUseCase(authCode)
        // A Success with null data, or any other Resource state, posts nothing.
        if (orderStatus is Resource.Success) {
            orderStatus.data?.let { data ->
                title.value = data.packageName
                orderId.value = data.orderId
                // A null ticket list from the server sets availableTickets to null, which makes
                // onSelectAll do nothing.
                availableTickets.value = data.availableTickets?.toMutableList()

                wasRequestSuccessful.value = Pair(true, "")
            }
        }

        if (orderStatus is Resource.Error) {
            Log.e(TAG, "Check available tickets failed:  ${orderStatus.message}")
            wasRequestSuccessful.value = Pair(false, orderStatus.message)
        }
    }

    suspend fun redeemTicketsIndividually() {
        val selectedList = selectedTickets.value?.toList() ?: return
        if (selectedList.isEmpty()) return

        // Null ticket numbers become "", and toSet removes duplicates. For example, tickets
        // numbered A, null and A are sent as A and "".
        val importedIds = selectedList.map { ticket -> ticket.ticketNumber ?: "" }.toSet()
        val orderResult = brcpUseCases.redeemTicketsBrcpUseCase(
            appUtils.deviceUniqueIdentifier,
            importedIds.toList()
        )

        if (orderResult is Resource.Error) {
            Log.e(TAG, "Redeem tickets individually failed: ${orderResult.message}")
            wasRequestSuccessful.value = Pair(false, orderResult.message)
            return
        } else if (orderResult is Resource.Success) {
            orderResult.data?.let { order ->
                setupSquareApplicationId(order.server ?: "")

                val orderFromDb = brcpUseCases.loadOrderBrcpUseCase(order.orderId)
                // An order that is not yet stored takes the orderId from the earlier status check
                // before it is saved.
                if (orderFromDb == null) {
                    order.orderId = orderId.value ?: ""
                    brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrder(listOf(order))
                }

                order.tickets?.let { brcpUseCases.saveAllTicketsBrcpUseCase.invoke(it) }
                order.externalTickets?.let { brcpUseCases.saveAllExternalTicketsBrcpUseCase.invoke(it) }
                order.tours?.let {
                    order.setPackageIdForAllTours()
                    toursUseCases.saveAvailableToursLocallyUseCase.invoke(it)
                    // Exactly one tour sets currentTourCode; with two or more tours,
                    // currentTourCode keeps its previous value.
                    isSingleTour = it.size == 1
                    if (isSingleTour) {
                        currentTourCode = it.first().tourCode
                    }
                }
            }
        } else {
            // Any other Resource state ends here without posting a result or navigating.
            return
        }

        val packageIds = mutableSetOf<Int>()
        // Collects package ids from every ticket in the database, not only the ones just redeemed,
        // so a media zip is fetched once for each stored package.
        brcpUseCases.getAllTicketsFromDbBrcpUseCase().forEach {
            it.packageId?.let { packageId -> packageIds.add(packageId) }
        }

        packageIds.forEach {
            mediaUseCases.downloadAndSaveZipUseCase.invoke(getApplication(), it)
        }

        // A single tour always goes to tour details. With more tours, a present activation date
        // leads to the tours list and a missing one leads to the start-date screen.
        if (orderResult.data?.activationDate != null) {
            if (isSingleTour) {
                navigateToTourDetails.value = true
            } else {
                navigateToTours.value = true
            }
        } else {
            if (isSingleTour) {
                navigateToTourDetails.value = true
            } else {
                navigateToStartDate.value = true
            }
        }
    }

    private fun setupSquareApplicationId(server: String) {
        // A null server was passed in as "" before mapping.
        val applicationId = FlavorAndBuildTypeMapper.mapSquareApplicationId(server)
        InAppPaymentsSdk.squareApplicationId = applicationId
    }

    companion object {
        private const val TAG = "DownloadTicketsToAppDetailsViewModel"
    }
}
