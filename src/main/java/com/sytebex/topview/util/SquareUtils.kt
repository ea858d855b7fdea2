/*
 * Holds location IDs for two cities in production and sandbox form; locationId always returns the
 * NYC sandbox one.
 */
package com.sytebex.topview.util

object SquareUtils {

    enum class Locations(val locationId: String) {
        NYC_PROD("NYC_PROD_LOCATION_ID"),
        NYC_SANDBOX("NYC_SANDBOX_LOCATION_ID"),
        LONDON_PROD("LONDON_PROD_LOCATION_ID"),
        LONDON_SANDBOX("LONDON_SANDBOX_LOCATION_ID");
    }

    val locationId
    get() = Locations.NYC_SANDBOX.locationId

}
