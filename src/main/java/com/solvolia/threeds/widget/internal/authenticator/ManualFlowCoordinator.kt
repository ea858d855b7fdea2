package com.solvolia.threeds.widget.internal.authenticator

import android.app.Activity
import android.app.ProgressDialog

import com.solvolia.connectionfactory.INdsConnectionFactory
import com.solvolia.nudetect.AuthenticationResponse
import com.solvolia.nudetect.EMVAuthenticationRequestParameters
import com.solvolia.nudetect.internal.StatusMsg
import com.solvolia.threeds.core.EMVChallengeParameters
import com.solvolia.threeds.core.EMVTransaction
import com.solvolia.threeds.core.ThreeDSSDK
import com.solvolia.threeds.widget.ThreeDSCallbacks
import com.solvolia.threeds.widget.ThreeDSChallengeResponse
import com.solvolia.threeds.widget.ThreeDSError
import com.solvolia.threeds.widget.internal.NetworkService
import com.solvolia.threeds.widget.internal.UrlParser

import java.lang.ref.WeakReference

class ManualFlowCoordinator {
    /**
     * Coordinates the Authentication components and the required resources (ACS URL, path, timeout)
     * for Manual flow. This gives the integrator the opportunity to call each step when required.
     *
     * @param activity weak reference to use locally on the caller object
     * @param authCallbacks callback object
     * @param endpoint url to use the ACS server (host + path)
     * @param timeout timeout override for ACS calls
     * @param httpFactory object that provides the network call capabilities
     */
    constructor(
        activity: WeakReference<Activity>,
        authCallbacks: ThreeDSCallbacks,
        endpoint: String,
        timeout: Long,
        httpFactory: INdsConnectionFactory,
    ) : this(activity, authCallbacks, endpoint, httpFactory) {
        // Runs after the delegated constructor, so this overrides the default of 30 only for
        // callers that pass a timeout.
        this.timeout = timeout
    }

    private val networkService: NetworkService

    private var host: String? = null

    private val pathname: String?

    private var timeout: Long = 30

    private val activity: WeakReference<Activity>
    private val authCallbacks: ThreeDSCallbacks

    private var threeDSServerTransID: String? = null

    private var currentTransaction: EMVTransaction? = null

    constructor(
        activity: WeakReference<Activity>,
        authCallbacks: ThreeDSCallbacks,
        endpoint: String,
        httpFactory: INdsConnectionFactory,
    ) {
        this.activity = activity
        this.authCallbacks = authCallbacks
        networkService = NetworkService(httpFactory)
        val urlParser = UrlParser(endpoint)
        host = urlParser.origin
        pathname = urlParser.pathname
    }

    /**
     * Creates the EMV transaction used by the manual flow.
     *
     * @param dsId: directory server id
     * @param threeDSServerTransID: the 3DS server transaction id
     * @param sdk: the SDK instance
     * @param completion: instance of the 'Completion' interface - which has two
     * callbacks (onSuccess and onError)
     */
    fun createThreeDsTransaction(
        dsId: String,
        threeDSServerTransID: String,
        sdk: ThreeDSSDK,
        completion: ThreeDSCallbacks.Completion,
    ) {
        //Ensuring nothing else from prior call is left.
        clearManualFlowCoordinator()
        // Ensuring the ACS server URL var is valid.
        val localAuthEndpoint = host

        // The previous transaction has already been closed and cleared, so an invalid endpoint
        // also leaves the coordinator with no transaction.
        if (localAuthEndpoint == null) {
            completion.onError(Authenticator.generateError(StatusMsg.INVALID_ENDPOINT))
            return
        }

        val localAuthPathname = pathname
        if (localAuthPathname == null) {
            completion.onError(Authenticator.generateError(StatusMsg.INVALID_ENDPOINT))
            return
        }
        //  Create authConfigs object to pass to the transactionController
        val authConfigs =
            Authenticator.AuthenticationConfigs(
                networkService = networkService,
                sdk = sdk,
                endpoint = localAuthEndpoint,
                path = localAuthPathname,
                timeout = timeout
            )

        // Instantiate the transaction controller
        val transactionController =
            TransactionController(
                authenticationConfigs = authConfigs,
                callback = authCallbacks,
                activity = activity
            )

        // The transaction and the server transaction id are stored only on success. After an error
        // the coordinator stays cleared, so getAuthReqParams returns null and doManualChallenge
        // does nothing.
        transactionController.createEmvTransaction(
            sdk,
            dsId,
            completion =
            object : ThreeDSCallbacks.ResponseCompletion<EMVTransaction> {
                override fun onSuccess(response: EMVTransaction) {
                    // Keep the created transaction for the following manual steps
                    currentTransaction = response
                    // Qualified so the field is set, because the parameter of the same name
                    // shadows it.
                    this@ManualFlowCoordinator.threeDSServerTransID = threeDSServerTransID
                    completion.onSuccess()
                }

                override fun onError(error: ThreeDSError) {
                    completion.onError(error)
                }
            }
        )
    }

    /**
     * Send ChallengeRequest and process the flow including the webview and the sdk.challenge flow.
     *
     * @param activity: getActivity instance
     * @param sdk: the SDK instance
     * @param aRes: the authentication response
     */

    fun doManualChallenge(
        activity: WeakReference<Activity>,
        sdk: ThreeDSSDK,
        aRes: AuthenticationResponse,
        challengeCallback: ThreeDSCallbacks.ResponseCompletion<ThreeDSChallengeResponse>
    ) {
        // Ensuring the ACS server URL var is valid.
        val localAuthEndpoint = host

        if (localAuthEndpoint == null) {
            challengeCallback.onError(Authenticator.generateError(StatusMsg.INVALID_ENDPOINT))
            return
        }

        val localAuthPathname = pathname
        if (localAuthPathname == null) {
            challengeCallback.onError(Authenticator.generateError(StatusMsg.INVALID_ENDPOINT))
            return
        }

        // If createThreeDsTransaction has not succeeded, challengeCallback receives an error.
        if (currentTransaction == null) {
            challengeCallback.onError(Authenticator.generateError(StatusMsg.INVALID_ENDPOINT))
            return
        }
        currentTransaction?.let { tx ->
            //  Create authConfigs object to pass to the challengeController
            val authConfigs = Authenticator.AuthenticationConfigs(
                networkService = networkService,
                sdk = sdk,
                endpoint = localAuthEndpoint.toString(),
                path = localAuthPathname,
                timeout = timeout
            )

            // Instantiate the challenge controller
            val challengeController =
                ChallengeController(
                    authenticationConfigs = authConfigs,
                    callback = authCallbacks,
                    activity = activity,
                    mobile = null,
                    transaction = tx
                )

            // The challenge uses the activity passed to this method, not the one given to the
            // constructor.
            challengeController.generateChallenge(
                createAuthResParameters(aRes),
                challengeCallback
            )
        }
    }


    /**
     * @param activity: getActivity instance
     */
    fun buildAuthProgressDialog(activity: Activity): ProgressDialog? {
        // Returns null when no transaction has been created or after a failed create.
        return currentTransaction?.getProgressView(activity)
    }

    /**
     * Provides the Authentication Request Parameters of the current transaction, with the
     * 3DS server transaction id and the max timeout set.
     *
     * @return EMVAuthenticationRequestParameters
     */
    fun getAuthReqParams(): EMVAuthenticationRequestParameters? {
        val emvAuthReqParams = currentTransaction?.authenticationRequestParameters

        // Sets fields on the object returned by the transaction before handing it back. The
        // timeout becomes a string, so the default of 30 is sent as "30".
        emvAuthReqParams?.threeDSServerTransID = threeDSServerTransID
        emvAuthReqParams?.sdkMaxTimeout = "" + timeout
        return emvAuthReqParams
    }

    /**
     * Close the old transaction before dropping the reference, otherwise it could no longer be
     * closed. The transaction id is reset too, so it never pairs with a new transaction.
     */
    private fun clearManualFlowCoordinator() {
        currentTransaction?.close()
        currentTransaction = null
        threeDSServerTransID = null
    }

    /**
     * Builds the challenge parameters from the aRes to send to the generateChallenge method
     *
     * @param aRes: the authentication response
     * @return EMVChallengeParameters: an object to be sent to the SDK.challenge method
     */
    private fun createAuthResParameters(aRes: AuthenticationResponse): EMVChallengeParameters {
        val authenticationResponseParameters =
            EMVChallengeParameters()
        // The two transaction ids are read through value, while the reference number and signed
        // content are copied directly from the response.
        authenticationResponseParameters.acsTransactionID = aRes.acsTransID.value
        authenticationResponseParameters.acsRefNumber = aRes.acsReferenceNumber
        authenticationResponseParameters.threeDSServerTransactionID = aRes.threeDSServerTransID.value
        authenticationResponseParameters.acsSignedContent = aRes.acsSignedContent

        return authenticationResponseParameters

    }
}
