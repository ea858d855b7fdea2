/*
 * Shows a data-bound screen for TacViewModel. The view model is set up from the navigation
 * arguments when a bundle exists. The close icon pops the back stack, and the screen start is
 * logged.
 */
package com.sytebex.topview.features.tac.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.sytebex.topview.databinding.TacFragmentBinding
import com.sytebex.topview.features.tac.viewmodel.TacViewModel
import com.sytebex.topview.util.CrashlyticsLogger

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.parcelize.Parcelize

@AndroidEntryPoint(BaseFragment::class)
class TacFragment : Hilt_TacFragment<TacFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        TacFragmentBinding.inflate(inflater, parent, false)

    val args: TacFragmentArgs by navArgs()

    val viewModel: TacViewModel by viewModels()

    override fun onViewCreated(binding: TacFragmentBinding, savedInstanceState: Bundle?) {
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = viewModel

        // navArgs throws when the fragment has no arguments bundle, so args is read only in the
        // else branch.
        when (arguments) {
            null -> {
                viewModel.initWith(null)
            }
            else -> {
                viewModel.initWith(args)
            }
        }

        binding.ivClose.setOnClickListener {
            findNavController().popBackStack()
        }
        CrashlyticsLogger.logScreenStarted(TacFragment::class.java.simpleName)
    }

    /**
     * Parcelize generates the Parcelable code, so this holder can travel inside a Bundle.
     */
    @Parcelize
    data class Arguments(
        val orderId: String
    ) : Parcelable
}
