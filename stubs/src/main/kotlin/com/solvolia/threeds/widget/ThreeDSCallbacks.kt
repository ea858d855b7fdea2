// Stand-in for part of the 3-D Secure SDK that ManualFlowCoordinator.kt belongs to, which is not served here; it is
// not the SDK. Only the members that file uses, written from it.
package com.solvolia.threeds.widget

interface ThreeDSCallbacks {
    interface Completion {
        fun onSuccess()
        fun onError(error: ThreeDSError)
    }

    interface ResponseCompletion<T> {
        fun onSuccess(response: T)
        fun onError(error: ThreeDSError)
    }
}

class ThreeDSChallengeResponse

class ThreeDSError(val message: String)
