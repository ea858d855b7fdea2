package com.sytebex.topview.model

/**
 * A device location sent with a ticket's auth code; the property names are the JSON keys.
 */
class LocationRequest {
    var ticketNumber: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var altitude: Double = 0.0
    var device: String? = null
    var method: String? = null
    var operative_system: String? = null
}
