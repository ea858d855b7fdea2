// Stand-in for part of the 3-D Secure SDK that ManualFlowCoordinator.kt belongs to, which is not served here; it is
// not the SDK. Only the members that file uses, written from it.
// No ACS server is reached here: a transaction is created locally and a challenge answers with an error, so no
// authentication ever succeeds.
package com.solvolia.threeds.widget.internal.authenticator

import android.app.Activity
import com.solvolia.nudetect.internal.StatusMsg
import com.solvolia.threeds.core.EMVChallengeParameters
import com.solvolia.threeds.core.EMVTransaction
import com.solvolia.threeds.core.ThreeDSSDK
import com.solvolia.threeds.widget.ThreeDSCallbacks
import com.solvolia.threeds.widget.ThreeDSChallengeResponse
import com.solvolia.threeds.widget.ThreeDSError
import com.solvolia.threeds.widget.internal.NetworkService
import java.lang.ref.WeakReference

object Authenticator {
    fun generateError(status: StatusMsg) = ThreeDSError(status.name)

    class AuthenticationConfigs(
        val networkService: NetworkService,
        val sdk: ThreeDSSDK,
        val endpoint: String,
        val path: String,
        val timeout: Long,
    )
}

class TransactionController(
    val authenticationConfigs: Authenticator.AuthenticationConfigs,
    val callback: ThreeDSCallbacks,
    val activity: WeakReference<Activity>,
) {
    fun createEmvTransaction(sdk: ThreeDSSDK, dsId: String, completion: ThreeDSCallbacks.ResponseCompletion<EMVTransaction>) =
        completion.onSuccess(EMVTransaction())
}

class ChallengeController(
    val authenticationConfigs: Authenticator.AuthenticationConfigs,
    val callback: ThreeDSCallbacks,
    val activity: WeakReference<Activity>,
    val mobile: String?,
    val transaction: EMVTransaction,
) {
    fun generateChallenge(
        parameters: EMVChallengeParameters,
        completion: ThreeDSCallbacks.ResponseCompletion<ThreeDSChallengeResponse>,
    ) = completion.onError(ThreeDSError("no ACS server is reachable for the challenge"))
}
