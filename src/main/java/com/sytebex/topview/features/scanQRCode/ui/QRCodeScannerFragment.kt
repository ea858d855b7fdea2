/*
 * Scans QR codes with the camera and hands a valid order number back to the previous screen.
 * onViewCreated limits the camera view to the QR format, onResume makes this fragment its result
 * handler and starts the camera, and onPause stops it, so scanning runs only while the screen is
 * resumed. Each decoded code reaches handleResult, where the view model checks its text. A valid
 * code is posted as a fragment result and the screen is popped; otherwise a dialog is shown, and
 * scanning resumes once it is dismissed.
 */
package com.sytebex.topview.features.scanQRCode.ui

import com.sytebex.topview.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.sytebex.topview.R
import com.sytebex.topview.databinding.QrCodeScannerFragmentBinding
import com.sytebex.topview.features.scanQRCode.viewModel.QRCodeScannerViewModel
import com.sytebex.topview.util.CrashlyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import me.dm7.barcodescanner.zxing.ZXingScannerView

@AndroidEntryPoint(BaseFragment::class)
class QRCodeScannerFragment : Hilt_QRCodeScannerFragment<QrCodeScannerFragmentBinding>(), ZXingScannerView.ResultHandler {

    companion object {
        /**
         * Callers listen under REQUEST_KEY and read the scanned text from the bundle under
         * ORDER_ID_KEY.
         */
        const val REQUEST_KEY = "camera_request"
        const val ORDER_ID_KEY = "order_id"
    }

    val viewModel: QRCodeScannerViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): QrCodeScannerFragmentBinding =
        QrCodeScannerFragmentBinding.inflate(inflater, parent, false)

    override fun onViewCreated(binding: QrCodeScannerFragmentBinding, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this
        binding.cameraView.apply {
            setFormats(listOf(BarcodeFormat.QR_CODE))
            setAutoFocus(true)
        }
        CrashlyticsLogger.logScreenStarted(QRCodeScannerFragment::class.simpleName)
    }

    override fun onResume() {
        super.onResume()
        binding?.cameraView?.apply {
            setResultHandler(this@QRCodeScannerFragment)
            startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.cameraView?.stopCamera()
    }


    override fun handleResult(result: Result) {
        // Without an attached context the scan result is dropped and nothing is shown.
        context?.let { context ->
            if (viewModel.isOrderNumberValid(result.text)) {
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(ORDER_ID_KEY to result.text)
                )
                findNavController().navigateUp()
            } else {
                // The scanner delivers no further results after a decode until resumeCameraPreview
                // is called, and the dialog cannot be cancelled, so OK is the only way back to
                // scanning.
                AlertDialog.Builder(context, R.style.AlertDialogCustom)
                    .setCancelable(false)
                    .setMessage(R.string.wrong_qr_format)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        binding?.cameraView?.resumeCameraPreview(this)
                    }
                    .show()
            }
        }
    }
}
