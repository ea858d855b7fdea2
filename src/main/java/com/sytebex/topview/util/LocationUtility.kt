package com.sytebex.topview.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Location updates from every enabled provider, published as they arrive. */
class LocationUtility(private val context: Context) {

    companion object {
        private const val UPDATE_INTERVAL_MILLIS = 10_000L
    }

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val _mLocation = MutableLiveData<Location>()

    val mLocation: LiveData<Location> = _mLocation

    private val locationListener = LocationListener { location -> _mLocation.value = location }

    /**
     * Without the location permission no updates can be had, and the fix published is
     * [Utils.getZeroLocation].
     */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        if (!Utils.isLocationPermissionGranted(context)) {
            _mLocation.value = Utils.getZeroLocation()
            return
        }
        // The passive provider only repeats the fixes of the others, which would report each fix twice.
        for (provider in locationManager.getProviders(true) - LocationManager.PASSIVE_PROVIDER) {
            locationManager.requestLocationUpdates(
                provider, UPDATE_INTERVAL_MILLIS, 0f, locationListener, Looper.getMainLooper()
            )
        }
    }

    fun stopLocationUpdates() {
        locationManager.removeUpdates(locationListener)
    }
}
