/*
 * Shows a screen where the user submits a reservation email, then leaves either for package
 * details or for a thank-you screen. Navigation arguments arrive as a parcelable Arguments bundle.
 * onViewCreated wires click listeners and LiveData observers, binds the view model to the layout,
 * then initialises it with the order id and reservation response. A back-press handler is
 * registered in onResume and removed in onPause, so it only acts while the screen is resumed. A
 * successful update forwards every original argument to the thank-you screen.
 */
package com.sytebex.topview.features.reservationEmail

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.sytebex.topview.R
import com.sytebex.topview.databinding.ReservationEmailFragmentBinding
import com.sytebex.topview.features.thankYouBooking.ui.ThankYouBookingFragment
import com.sytebex.topview.model.brcp.responses.CreateReservationResponse
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint(BaseFragment::class)
class ReservationEmailFragment :
    Hilt_ReservationEmailFragment<ReservationEmailFragmentBinding>() {

    /**
     * Parcelled by hand, so the read order in createFromParcel must match the write order in
     * writeToParcel field for field; adding a field means updating both.
     */
    data class Arguments(
        val orderId: String,
        val ticketIds: List<String>,
        val dateAndTime: String,
        val createReservationResponse: CreateReservationResponse,
        val tourCode: String,
        val startDate: LocalDate
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(orderId)
            parcel.writeStringList(ticketIds)
            parcel.writeString(dateAndTime)
            // The response is written inline through its own writeToParcel rather than
            // writeParcelable, so no class name precedes it and it must be read back with its
            // CREATOR at exactly this position.
            createReservationResponse.writeToParcel(parcel, flags)
            parcel.writeString(tourCode)
            parcel.writeSerializable(startDate)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Arguments> = object : Parcelable.Creator<Arguments> {
                // Each read follows the write order; the !! on strings and lists throws if the
                // parcel does not hold a value where one was written.
                override fun createFromParcel(parcel: Parcel): Arguments {
                    return Arguments(
                        parcel.readString()!!,
                        parcel.createStringArrayList()!!,
                        parcel.readString()!!,
                        CreateReservationResponse.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readSerializable() as LocalDate
                    )
                }

                override fun newArray(size: Int): Array<Arguments?> {
                    return arrayOfNulls<Arguments>(size)
                }
            }
        }
    }

    private val viewModel by viewModels<ReservationEmailViewModel>()
    private val args: ReservationEmailFragmentArgs by navArgs()

    /**
     * Constructed enabled, so it intercepts back presses as soon as it is added to the dispatcher.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateSafeWithDirections(
                R.id.reservationEmailFragment,
                ReservationEmailFragmentDirections.actionReservationEmailFragmentToPackageDetailsFragment(
                    args.args.orderId,
                    args.args.tourCode
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReservationEmailFragmentBinding {
        return ReservationEmailFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(binding: ReservationEmailFragmentBinding, savedInstanceState: Bundle?) {
        setListeners(binding)
        setObservers()
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // navArgs throws when the fragment has no arguments bundle, so the view model is only
        // initialised when a bundle exists.
        arguments?.let {
            viewModel.initWith(args.args.orderId, args.args.createReservationResponse)
        }

        CrashlyticsLogger.logScreenStarted(ReservationEmailFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // addCallback is called without a lifecycle owner, so nothing removes the callback
        // automatically; the remove in onPause keeps repeated resumes from leaving stale callbacks
        // on the dispatcher.
        activity?.onBackPressedDispatcher?.addCallback(onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    private fun setObservers() {
        viewModel.networkError.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage.isNullOrEmpty().not()) {
                AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
                    .setMessage(errorMessage)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        viewModel.clearNetworkError()
                    }
                    .setCancelable(false)
                    .show()
            }
        }

        // Only a true value navigates; false emissions are ignored.
        viewModel.didCompleteUpdateSuccessfully.observe(viewLifecycleOwner) {
            if (it) {
                navigateSafeWithDirections(
                    R.id.reservationEmailFragment,
                    ReservationEmailFragmentDirections.actionReservationEmailFragmentToThankYouForBookingFragment(
                        ThankYouBookingFragment.Arguments(
                            orderId = args.args.orderId,
                            ticketIds = args.args.ticketIds,
                            dateAndTime = args.args.dateAndTime,
                            createReservationResponse = args.args.createReservationResponse,
                            tourCode = args.args.tourCode,
                            startDate = args.args.startDate
                        )
                    )
                )
            }
        }
    }

    /**
     * bUp and bClose take the same route as the system back press, returning to package details
     * with the order id and tour code.
     */
    private fun setListeners(binding: ReservationEmailFragmentBinding) = with(binding) {
        bUp.setOnClickListener {
            navigateSafeWithDirections(
                R.id.reservationEmailFragment,
                ReservationEmailFragmentDirections.actionReservationEmailFragmentToPackageDetailsFragment(
                    args.args.orderId,
                    args.args.tourCode
                )
            )
        }
        bClose.setOnClickListener {
            navigateSafeWithDirections(
                R.id.reservationEmailFragment,
                ReservationEmailFragmentDirections.actionReservationEmailFragmentToPackageDetailsFragment(
                    args.args.orderId,
                    args.args.tourCode
                )
            )
        }
        bConfirmReservation.setOnClickListener {
            // Qualified because inside with(binding) a bare viewModel would resolve to the
            // binding's own viewModel property, not the fragment's.
            this@ReservationEmailFragment.viewModel.submitEmail()
        }
    }
}
