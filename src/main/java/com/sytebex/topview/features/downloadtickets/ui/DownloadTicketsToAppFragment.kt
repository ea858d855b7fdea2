/*
 * Takes an order number from typed text, a dynamic link or a scanner result, and opens the ticket
 * details screen once the view model accepts it as valid. The number lives in the view model's
 * orderId, which the layout is bound to and the dynamic-link observer writes. An observer on
 * orderId switches the field's end icon between enabled and disabled images. The scan button
 * checks camera permission first and opens the QR scanner either at once or after the grant
 * arrives. Moving forward hides the keyboard and raises the activity-wide loading flag.
 */
package com.sytebex.topview.features.downloadtickets.ui

import com.sytebex.topview.BaseFragment
import android.Manifest
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sytebex.topview.R
import com.sytebex.topview.databinding.FragmentDownloadTicketsToAppBinding
import com.sytebex.topview.features.downloadtickets.viewmodel.DownloadTicketsToAppViewModel
import com.sytebex.topview.features.loader.viewmodel.LoadingScreenViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import com.sytebex.topview.util.DynamicLinks
import com.sytebex.topview.util.hideKeyboard
import com.sytebex.topview.util.navigateSafeWithDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DownloadTicketsToAppFragment :
    Hilt_DownloadTicketsToAppFragment<FragmentDownloadTicketsToAppBinding>() {

    companion object {
        /**
         * Matched in onRequestPermissionsResult to tell the camera request apart from any other.
         */
        private const val REQUEST_CODE_CAMERA = 101
    }

    val viewModel: DownloadTicketsToAppViewModel by viewModels()

    /**
     * Scoped to the activity, so the loading flag set before navigating is not lost when this
     * fragment goes away.
     */
    private val loadingScreenViewModel: LoadingScreenViewModel by activityViewModels();


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as owner, not the view, so a link that arrives before the
        // view exists still fills in the order number.
        DynamicLinks.redemptionAuthCode.observe(this) { orderNumber ->
            if (orderNumber.isNullOrBlank()) return@observe
            viewModel.orderId.value = orderNumber
            // Clearing the shared value stops the same code from being applied again when the
            // observer fires once more, for example in a new fragment instance.
            DynamicLinks.redemptionAuthCode.value = null
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentDownloadTicketsToAppBinding {
        return FragmentDownloadTicketsToAppBinding.inflate(
            LayoutInflater.from(parent?.context), parent, false
        )

    }

    override fun onViewCreated(
        binding: FragmentDownloadTicketsToAppBinding,
        savedInstanceState: Bundle?
    ) {
        // With the view lifecycle owner, bound LiveData updates the layout and stops when the view
        // is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel
        // Turns typed letters into capitals, so an order number typed in lower case reaches the
        // view model in upper case.
        binding.etOrderId.filters = arrayOf(InputFilter.AllCaps())
        setupClickListeners(binding)
        setupObservers()
        if ("attractionPass".contains(
                "redeem",
                ignoreCase = false
            )
        ) {
            binding.scanTicket.visibility = View.VISIBLE
            setupFragmentResultListeners()
        } else {
            binding.scanTicket.visibility = View.GONE
        }

        CrashlyticsLogger.logScreenStarted(DownloadTicketsToAppFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Safe calls skip this when the activity is detached or has no bottom navigation view.
        val bottomNavigationView = activity?.findViewById<View>(R.id.bottom_navigation_view)
        bottomNavigationView?.visibility = View.GONE
    }

    private fun setupObservers() {
        viewModel.orderId.observe(viewLifecycleOwner) {
            // Runs on every change of orderId, and also for the current value on subscription, so
            // the icon matches the text from the start.
            if (viewModel.isOrderNumberValid(it)) {
                setEndDrawableEnabled()
            } else {
                setEndDrawableDisabled()
            }
        }
    }

    private fun setupClickListeners(binding: FragmentDownloadTicketsToAppBinding) {
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
            findNavController().popBackStack()
        }
        binding.etOrderId.setOnClickListener {
            // A null orderId is validated as an empty string, and navigation happens only when the
            // number is valid.
            if (viewModel.isOrderNumberValid(viewModel.orderId.value ?: "")) {
                navigateToDownloadTicketsToAppDetailsFragment(viewModel.orderId.value ?: "")
            }
        }
        binding.scanTicket.setOnClickListener {
            context?.let {
                // Without the permission the request goes out and navigation waits for
                // onRequestPermissionsResult. With it, the scanner opens at once.
                if (ActivityCompat.checkSelfPermission(
                        it,
                        Manifest.permission.CAMERA
                    ) != android.content.pm.PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        REQUEST_CODE_CAMERA
                    )
                } else {
                    val action =
                        DownloadTicketsToAppFragmentDirections.actionDownloadTicketsToAppFragmentToQRCodeScannerFragment()
                    navigateSafeWithDirections(R.id.downloadTicketsToAppFragment, action)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Only the first result is checked because only the camera permission was requested. A
            // denial, or an empty result from a cancelled dialog, leaves the screen unchanged.
            if (grantResults.isNotEmpty() && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                val action =
                    DownloadTicketsToAppFragmentDirections.actionDownloadTicketsToAppFragmentToQRCodeScannerFragment()
                navigateSafeWithDirections(R.id.downloadTicketsToAppFragment, action)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupFragmentResultListeners() {
        // The scanner's result arrives under the camera_request key. A missing order_id ends the
        // handler, and an invalid number is ignored.
        setFragmentResultListener("camera_request") { _, bundle ->
            val orderNumber = bundle.getString("order_id") ?: return@setFragmentResultListener
            if (viewModel.isOrderNumberValid(orderNumber)) {
                navigateToDownloadTicketsToAppDetailsFragment(orderNumber)
            }
        }
    }

    private fun setEndDrawableEnabled() {
        // Only the end drawable is set. The zeros leave no drawable at the start, top and bottom.
        binding?.etOrderId?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_download_ticket_right_enabled,
            0
        )
    }

    private fun setEndDrawableDisabled() {
        binding?.etOrderId?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_download_ticket_right_disabled,
            0
        )
    }


    private fun navigateToDownloadTicketsToAppDetailsFragment(orderId: String) {
        binding?.root?.hideKeyboard()
        // Raised before navigating, and nothing in this fragment lowers it again.
        loadingScreenViewModel.isLoading.value = true
        val action =
            DownloadTicketsToAppFragmentDirections.actionDownloadTicketsToAppFragmentToDownloadTicketsToAppDetailsFragment(
                orderId
            )
        navigateSafeWithDirections(R.id.downloadTicketsToAppFragment, action)
    }
}
