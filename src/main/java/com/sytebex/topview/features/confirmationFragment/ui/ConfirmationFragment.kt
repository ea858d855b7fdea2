/*
 * Shows a confirmation screen built from navigation arguments, runs one of two view model actions
 * when the user confirms, then moves to a follow-up screen once the view model reports completion.
 * The `target` value picks the branch in both the confirm click handler and the completion
 * observer, so the two must stay in step. After handling a LiveData value, the observers reset it
 * so that a rebuilt view does not navigate or show the dialog a second time.
 */
package com.sytebex.topview.features.confirmationFragment.ui

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ConfirmationFragmentBinding
import com.sytebex.topview.features.reservationCancelationConfirmed.ui.ReservationCancelationConfirmedFragment
import com.sytebex.topview.features.ticketQrCodes.ui.TicketsFragment
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint(Fragment::class)
class ConfirmationFragment : Hilt_ConfirmationFragment() {

    private val args by navArgs<ConfirmationFragmentArgs>()
    private val viewModel by viewModels<ConfirmationViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ConfirmationFragmentBinding.inflate(inflater, container, false)
        // Hands the arguments and the view model to the data-binding layout. The lifecycle owner
        // is needed for LiveData expressions in the layout to update.
        binding.arguments = args.args
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        setClickListeners(binding)
        // Observers are tied to `viewLifecycleOwner`, so they are registered again on each view
        // creation and removed when the view is destroyed.
        setObservers()

        // Crash logging runs only while the fragment has a context.
        context?.let {
            CrashlyticsLogger.setCustomKeys(it)
            CrashlyticsLogger.logScreenStarted(ConfirmationFragment::class.simpleName)
        }
        return binding.root
    }


    private fun setObservers(){
        viewModel.didCompleteWorkflow.observe(viewLifecycleOwner) {
            if (it) {
                // The same `target` used by the confirm click decides which screen follows, using
                // the payload that belongs to that target.
                when (args.args.target) {
                    ConfirmationTarget.RESERVATION_CANCELLATION_CONFIRMED -> {
                        // Without cancellation arguments the workflow flag is left untouched
                        val navArgs = args.args.reservationCancellationConfirmedArgs ?: return@observe
                        navigateSafeWithDirections(
                            R.id.confirmationFragment,
                            ConfirmationFragmentDirections.actionConfirmationFragmentToReservationCancelationConfirmedFragment(
                                navArgs
                            )
                        )
                    }

                    // If the tickets arguments are null, no navigation happens, but the flag below
                    // is still reset.
                    ConfirmationTarget.ACTIVATE_EXTERNAL_ORDER -> {
                        args.args.ticketsFragmentArgs?.let { navArgs ->
                            navigateSafeWithDirections(
                                R.id.confirmationFragment,
                                ConfirmationFragmentDirections.actionConfirmationFragmentToTicketsFragment(
                                    navArgs
                                )
                            )
                        }
                    }
                }

                // Clearing the flag stops a re-created view from seeing `true` again and repeating
                // the navigation.
                viewModel.didCompleteWorkflow.value = false
            }
        }


        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // A message is cleared only after it has been shown. One that arrives while the
            // fragment is not resumed stays in the LiveData.
            if (isResumed && !it.isNullOrEmpty()) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setPositiveButton(R.string.ok, null)
                    .setMessage(it).show()
                viewModel.errorMessage.value = null
            }
        }
    }


    private fun setClickListeners(binding: ConfirmationFragmentBinding) {

        // The up and close buttons both go back through the activity's back dispatcher.
        binding.bUp.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.bClose.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        binding.bConfirm.setOnClickListener {
            when (args.args.target) {
                ConfirmationTarget.RESERVATION_CANCELLATION_CONFIRMED -> {
                    args.args.reservationCancellationConfirmedArgs?.let {
                        viewModel.performReservationCancellation(it)
                    }
                }

                ConfirmationTarget.ACTIVATE_EXTERNAL_ORDER -> {
                    // A null order id is passed on as an empty string.
                    viewModel.performActivateExternalOrder(args.args.orderId ?: "")
                }
            }
        }
    }

    enum class ConfirmationTarget {
        RESERVATION_CANCELLATION_CONFIRMED,
        ACTIVATE_EXTERNAL_ORDER,
    }

    /**
     * The arguments are parcelable so they can travel as one navigation argument. A cancellation
     * uses `reservationCancellationConfirmedArgs`; an external-order activation uses `orderId` and
     * `ticketsFragmentArgs`.
     */
    @Parcelize
    data class Arguments(
        val title: String,
        val message: String,
        val confirmButton: String,
        val orderId: String? = null,
        val target: ConfirmationTarget,
        val reservationCancellationConfirmedArgs: ReservationCancelationConfirmedFragment.Arguments? = null,
        val ticketsFragmentArgs: TicketsFragment.Arguments? = null,
    ) : Parcelable
}
