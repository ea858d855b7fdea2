package com.sytebex.topview.util

import com.sytebex.topview.BuildConfig

/**
 * Picks, per product flavour and build type, the app identifier, the BRCP proxy base URL and the
 * Square application id. The system property topview.backend, when set to the base URL of a local
 * back-end replacement, takes the place of every back-end host.
 */
object FlavorAndBuildTypeMapper {

    private const val LOCAL_BACKEND_PROPERTY = "topview.backend"

    private val isRelease get() = BuildConfig.BUILD_TYPE == "release"

    fun mapAppIdentifier(): String = BuildConfig.APPLICATION_ID

    fun mapBrcpBaseUrl(): String = mapLocalBackendUrl("brcp/")
        ?: if (isRelease) "https://brcp.tours.example/" else "https://qa-brcp.tours.example/"

    /**
     * server is the order's server, "nyc" or "ldn"; any other value gets the New York id.
     */
    fun mapSquareApplicationId(server: String): String = when {
        server.equals("ldn", ignoreCase = true) -> if (isRelease) "LONDON_PROD_APPLICATION_ID" else "LONDON_SANDBOX_APPLICATION_ID"
        else -> if (isRelease) "NYC_PROD_APPLICATION_ID" else "NYC_SANDBOX_APPLICATION_ID"
    }

    /**
     * The local replacement's base URL with path appended, or null when the property is not set.
     */
    fun mapLocalBackendUrl(path: String): String? =
        System.getProperty(LOCAL_BACKEND_PROPERTY)?.let { it.removeSuffix("/") + "/" + path }
}
