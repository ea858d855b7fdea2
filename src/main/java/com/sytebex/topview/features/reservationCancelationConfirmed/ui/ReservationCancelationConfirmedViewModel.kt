package com.sytebex.topview.features.reservationCancelationConfirmed.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.model.brcp.Order
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The order whose reservation was cancelled, and whether its package is a single tour with a single
 * entry, which decides where a new reservation starts.
 */
@HiltViewModel
class ReservationCancelationConfirmedViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases
) : ViewModel() {

    private val _order = MutableLiveData<Order?>()
    private val _isSingleUseSingleEntry = MutableLiveData(false)

    val order: LiveData<Order?> = _order

    fun isSingleUseSingleEntry(): LiveData<Boolean> = _isSingleUseSingleEntry

    fun init(args: ReservationCancelationConfirmedFragment.Arguments) {
        viewModelScope.launch {
            _order.value = brcpUseCases.loadOrderBrcpUseCase(args.orderId)
            _isSingleUseSingleEntry.value =
                brcpUseCases.checkIsSingleTourSingleEntryUseCase(args.orderId)
        }
    }
}
