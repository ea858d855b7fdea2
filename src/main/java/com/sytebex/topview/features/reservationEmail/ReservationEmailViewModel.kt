/*
 * Collects an email address and its confirmation for a reservation, validates both as they change,
 * and on submit runs a chain of use-case calls. The email, its confirmation and the loading flag
 * feed MediatorLiveData objects that recompute the mismatch message and whether submitting is
 * allowed. initWith stores the order id and reservation response that submitEmail later reads.
 * submitEmail updates the order's email, checks out the reservation, then refreshes and saves
 * active order statuses, stopping at the first failure and putting its message in networkError.
 */
package com.sytebex.topview.features.reservationEmail

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.R
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import com.sytebex.topview.util.AppUtils
import com.sytebex.topview.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReservationEmailViewModel @Inject constructor(
    application: Application,
    private val brcpUseCases: BrcpUseCases,
    private val appUtils: AppUtils
) : AndroidViewModel(application) {
    private var orderId = ""
    private var wasInitialized = false
    private var createReservationResponse: CreateReservationResponse? = null

    val email = MutableLiveData<String>()
    val confirmationEmail = MutableLiveData<String>()

    private val _confirmationEmailError = MediatorLiveData<String>()

    private val _canSubmit = MediatorLiveData<Boolean>()

    private val _isLoading = MutableLiveData(false)
    private val _didCompleteUpdateSuccessfully = MutableLiveData(false)
    private val _networkError = MutableLiveData("")

    val confirmationEmailError: LiveData<String> = _confirmationEmailError
    /**
     * An empty string means valid and a non-matching address maps to the localized message, so
     * later checks read empty as no error.
     */
    val emailError = email.map {
        if (Patterns.EMAIL_ADDRESS.matcher(it).matches()) "" else application.getString(R.string.invalid_email)
    }
    val canSubmit: LiveData<Boolean> = _canSubmit

    val isLoading: LiveData<Boolean> = _isLoading
    val didCompleteUpdateSuccessfully: LiveData<Boolean> = _didCompleteUpdateSuccessfully
    val networkError: LiveData<String> = _networkError

    init {
        // The mismatch is recomputed when either field changes, so editing the first email after
        // the confirmation still flags a mismatch.
        _confirmationEmailError.addSource(email) { updateConfirmationEmailError() }
        _confirmationEmailError.addSource(confirmationEmail) { updateConfirmationEmailError() }

        // Every value read by updateCanSubmit is registered here, so canSubmit changes when any of
        // them does; for example it turns false while a submit is loading.
        _canSubmit.addSource(email) { updateCanSubmit() }
        _canSubmit.addSource(emailError) { updateCanSubmit() }
        _canSubmit.addSource(_confirmationEmailError) { updateCanSubmit() }
        _canSubmit.addSource(isLoading) { updateCanSubmit() }
    }

    /**
     * Only the first call stores its arguments, and any later call leaves them unchanged.
     */
    fun initWith(orderId: String, createReservationResponse: CreateReservationResponse) {
        if (!wasInitialized) {
            this.wasInitialized = true
            this.orderId = orderId
            this.createReservationResponse = createReservationResponse
        }
    }

    private fun updateCanSubmit() {
        _canSubmit.value = !email.value.isNullOrEmpty()
                && emailError.value.isNullOrEmpty()
                && confirmationEmailError.value.isNullOrEmpty()
                && isLoading.value != true
    }

    private fun updateConfirmationEmailError() {
        // No mismatch is shown while the first email is empty, so an untouched form shows no
        // confirmation error.
        if (email.value.isNullOrEmpty()) {
            _confirmationEmailError.value = ""
        } else if (confirmationEmail.value != email.value) {
            _confirmationEmailError.value = getApplication<Application>().getString(R.string.emails_dont_match)
        } else {
            _confirmationEmailError.value = ""
        }
    }

    fun submitEmail() {
        // Stops a second call from starting a parallel chain while one is running.
        if (isLoading.value == true) {
            return
        }
        viewModelScope.launch {
            _isLoading.value = true
            val updateOrderResponse =
                brcpUseCases.orderUpdateUseCase(orderId, email.value ?: "", null)
            // This step fails on missing data, while the later steps fail on any result other than
            // Resource.Success.
            if (updateOrderResponse.data == null) {
                _networkError.value = updateOrderResponse.message
                _isLoading.value = false
                return@launch
            }

            // If initWith was never called, the transaction id falls back to "" and the total to
            // null.
            val checkoutReservationResponse = brcpUseCases.checkoutReservationUseCase(
                appUtils.deviceUniqueIdentifier,
                createReservationResponse?.transactionId ?: "",
                null,
                createReservationResponse?.paymentInfo?.total,
                null
            )
            if (checkoutReservationResponse !is Resource.Success) {
                _networkError.value = checkoutReservationResponse.message
                _isLoading.value = false
                return@launch
            }


            // Statuses are refreshed for all locally active orders, not only this one.
            val allActiveOrders = brcpUseCases.loadAllActiveOrdersUseCase()
            val orderStatusResponse = brcpUseCases.checkOrderStatusBrcpUseCase(
                appUtils.deviceUniqueIdentifier,
                allActiveOrders
            )
            // Loading is cleared below on both branches, and success is signalled only after the
            // returned orders are saved.
            if (orderStatusResponse !is Resource.Success) {
                _networkError.value = orderStatusResponse.message
            } else {
                brcpUseCases.saveAllOrdersBrcpUseCase.invokeWithOrderUpdate(
                    orderStatusResponse.data?.orders ?: listOf()
                )
                _didCompleteUpdateSuccessfully.value = true
            }
            _isLoading.value = false
        }
    }

    /**
     * Sets the empty value that stands for no error.
     */
    fun clearNetworkError() {
        _networkError.value = ""
    }
}
