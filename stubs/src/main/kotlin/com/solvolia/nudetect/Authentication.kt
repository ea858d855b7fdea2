// Stand-in for part of the 3-D Secure SDK that ManualFlowCoordinator.kt belongs to, which is not served here; it is
// not the SDK. Only the members that file uses, written from it.
package com.solvolia.nudetect

class AuthenticationResponse(
    val acsTransID: TransactionId,
    val acsReferenceNumber: String?,
    val threeDSServerTransID: TransactionId,
    val acsSignedContent: String?,
) {
    class TransactionId(val value: String?)
}

class EMVAuthenticationRequestParameters {
    var threeDSServerTransID: String? = null
    var sdkMaxTimeout: String? = null
}
