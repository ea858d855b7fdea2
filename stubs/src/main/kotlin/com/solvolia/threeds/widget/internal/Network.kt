// Stand-in for part of the 3-D Secure SDK that ManualFlowCoordinator.kt belongs to, which is not served here; it is
// not the SDK. Only the members that file uses, written from it.
package com.solvolia.threeds.widget.internal

import com.solvolia.connectionfactory.INdsConnectionFactory
import java.net.URI

class NetworkService(val connectionFactory: INdsConnectionFactory)

/** Splits an endpoint URL into its origin (scheme://host[:port]) and path; both null if it doesn't parse. */
class UrlParser(endpoint: String) {
    private val uri = runCatching { URI(endpoint) }.getOrNull()?.takeIf { it.scheme != null && it.rawAuthority != null }
    val origin: String? = uri?.let { it.scheme + "://" + it.rawAuthority }
    val pathname: String? = uri?.rawPath?.ifEmpty { "/" }
}
