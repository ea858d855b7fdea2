// Stand-in for part of the 3-D Secure SDK that ManualFlowCoordinator.kt belongs to, which is not served here; it is
// not the SDK. Only the members that file uses, written from it.
package com.solvolia.threeds.core

import android.app.Activity
import android.app.ProgressDialog
import com.solvolia.nudetect.EMVAuthenticationRequestParameters

class ThreeDSSDK

class EMVChallengeParameters {
    var acsTransactionID: String? = null
    var acsRefNumber: String? = null
    var threeDSServerTransactionID: String? = null
    var acsSignedContent: String? = null
}

class EMVTransaction {
    val authenticationRequestParameters = EMVAuthenticationRequestParameters()

    fun getProgressView(activity: Activity): ProgressDialog? = ProgressDialog(activity)

    /** Holds nothing that needs releasing. */
    fun close() {}
}
