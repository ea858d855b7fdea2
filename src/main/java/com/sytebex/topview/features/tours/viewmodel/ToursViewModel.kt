/*
 * Holds the state for a tours screen: it loads an order, then the tours for the order's package,
 * then categories derived from those tours, and it also loads the order's internal and external
 * tickets. Each result is exposed as read-only LiveData. Each load runs in a coroutine, so a call
 * made before the previous load has finished sees the old value; loadAllAvailableTours needs
 * _order to be set, and fetchCategories needs _toursList to be filled. A scroll offset is clamped
 * for the layout, and connectivity status is mapped to a no-connection flag.
 */
package com.sytebex.topview.features.tours.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.model.Tour
import com.sytebex.topview.model.brcp.ExternalTicket
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.model.brcp.Ticket
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.usecases.ticketorders.TicketOrdersUseCases
import com.sytebex.topview.usecases.tours.ToursUseCases
import com.sytebex.topview.util.Resource
import com.sytebex.topview.util.connectivity.ConnectivityObserver
import com.sytebex.topview.util.connectivity.NetworkConnectivityObserver
import io.paperdb.Paper
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

@HiltViewModel
class ToursViewModel @Inject constructor(
	private val ticketOrdersUseCases: TicketOrdersUseCases,
	private val toursUseCases: ToursUseCases,
	private val brcpUseCases: BrcpUseCases,
	application: Application,
	networkConnectivityObserver: NetworkConnectivityObserver,
	): AndroidViewModel(application) {
	
	companion object {
		private const val TAG = "ToursViewModel"
		/**
		 * Fallback list used when the categories use case returns null data or an error.
		 */
		private val DEFAULT_TOURS_CATEGORIES: MutableList<String> = mutableListOf(
			"Bus Tours", "Cruises", "Bike Rental", "Museums", "Observatories", "Walking Tours"
		)
	}
	
	private  val _order: MutableLiveData<Order> = MutableLiveData()
	
	private val _categories: MutableLiveData<List<String>> = MutableLiveData()
	
	private val _wasRequestSuccessful: MutableLiveData<Boolean?> = MutableLiveData()
	private val _toursList: MutableLiveData<List<Tour>> = MutableLiveData(emptyList())
	private val _allInternalTicketsForOrderId: MutableLiveData<List<Ticket>> = MutableLiveData()
	private val _allExternalTicketsForOrderId: MutableLiveData<List<ExternalTicket>> = MutableLiveData()
	
	private val _topMarginOffset: MutableLiveData<Int> = MutableLiveData(0)
	
	val order: LiveData<Order> get() = _order
	val categories: LiveData<List<String>> get() = _categories
	val wasRequestSuccessful: LiveData<Boolean?> get() = _wasRequestSuccessful
	val toursList: LiveData<List<Tour>> get() = _toursList
	val allInternalTicketsForOrderId: LiveData<List<Ticket>> get() = _allInternalTicketsForOrderId
	val allExternalTicketsForOrderId: LiveData<List<ExternalTicket>> get() = _allExternalTicketsForOrderId
	val topMarginOffset: LiveData<Int> = _topMarginOffset
	
	/**
	 * Upper bound in pixels for the offset in onScrolled, read once from a dimension resource.
	 */
	private val maxTopMarginOffset: Int = application.resources.getDimensionPixelSize(R.dimen.tours_max_offset)
	
	// Network Connectivity
	val noInternetConnection: LiveData<Boolean> = networkConnectivityObserver
		.observe()
		.asLiveData()
		.map { status ->
			status != ConnectivityObserver.Status.AVAILABLE
		}
	
	var selectedTourCode = ""
	
	fun loadAllAvailableTours() {
		// Does nothing if no order has been loaded yet. A null packageId is sent as 0.
		_order.value?.let {
			viewModelScope.launch {
				_toursList.value = toursUseCases.loadAllAvailableToursByPackageIdUseCase(it.packageId ?: 0)
			}
		}
	}
	
	fun fetchCategories() {
		// _toursList starts as an empty list, so calling this before tours load asks for
		// categories of no tours.
		_toursList.value?.let { tours ->
			viewModelScope.launch {
				when (val value = ticketOrdersUseCases.fetchCategoriesUseCase(tours)) {
					is Resource.Success<*> -> {
						// Success data is cast to a list of strings. If the data is null, the
						// default categories are used.
						_categories.value = value.data as List<String>? ?: DEFAULT_TOURS_CATEGORIES
					}
					is Resource.Error -> {
						_categories.value = DEFAULT_TOURS_CATEGORIES
						Log.e(TAG, "Fetch categories failed: ${value.message}")
					}
				}
			}
		}
	}
	
	fun loadOrderById(orderId: String) {
		viewModelScope.launch {
			_order.value = brcpUseCases.loadOrderBrcpUseCase(orderId)
			
			// Writes an empty string when the order or its server is null, which replaces any
			// value stored earlier.
			Paper.book().write("server", _order.value?.server ?: "")
		}
	}
	
	fun loadAllTicketsForOrderId(orderId: String) {
		viewModelScope.launch {
			// External tickets are requested only after the internal ticket call returns.
			_allInternalTicketsForOrderId.value = brcpUseCases.loadInternalTicketsForOrderIdUseCase.all(orderId)
			_allExternalTicketsForOrderId.value = brcpUseCases.loadExternalTicketsUseCase.allForOrderId(orderId)
		}
	}
	
	fun onScrolled(dy: Int) {
		Log.d(TAG, "onScrolled() called with: dy = $dy")
		// Adds dy and clamps the result to the range 0 to max. With an offset of 50 and a max of
		// 100, dy 30 gives 80, dy 70 gives 100, and dy -70 gives 0.
		val result = min((_topMarginOffset.value ?: 0) + dy, maxTopMarginOffset)
		_topMarginOffset.value = max(result, 0)
	}
	
	fun clearRequestSuccessful() {
		// Null means there is no request result for observers to react to.
		_wasRequestSuccessful.value = null
	}
	
}
