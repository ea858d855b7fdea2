package com.sytebex.topview.features.tac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sytebex.topview.features.tac.ui.TacFragmentArgs
import com.sytebex.topview.usecases.brcp.BrcpUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads the order's terms and conditions as the HTML the screen shows. */
@HiltViewModel
class TacViewModel @Inject constructor(
    private val brcpUseCases: BrcpUseCases
) : ViewModel() {

    val content = MutableLiveData("")

    /**
     * Without arguments, or without an order, there is nothing to load. An error shows its
     * message in place of the text.
     */
    fun initWith(args: TacFragmentArgs?) {
        val orderId = args?.args?.orderId ?: return
        viewModelScope.launch {
            val result = brcpUseCases.tacUseCase(orderId)
            content.value = result.data ?: result.message.orEmpty()
        }
    }
}
