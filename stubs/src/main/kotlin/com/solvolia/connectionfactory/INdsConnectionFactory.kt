// Stand-in for part of the 3-D Secure SDK that ManualFlowCoordinator.kt belongs to, which is not served here; it is
// not the SDK. Only the members that file uses, written from it.
package com.solvolia.connectionfactory

/** Provides the network calls of the 3-D Secure flow. */
interface INdsConnectionFactory
