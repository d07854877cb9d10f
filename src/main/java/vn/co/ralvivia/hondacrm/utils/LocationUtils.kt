/*
 * Wraps Android location access around one Context. It checks and requests fine plus coarse
 * location permission, and tells whether any location provider is switched on. It fetches a
 * position through the fused location client, either as a single fresh fix or as the cached last
 * location. Callers should confirm permission with hasPermission before asking for a location,
 * because the fetch methods do not check it.
 */
package vn.co.ralvivia.hondacrm.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

class LocationUtils(val context: Context) {
    private var mFLC: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
    private var mLocationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    fun hasPermission(): Boolean {
        return hasFineAndCoarseLocationPermission(context)
    }

    /**
     * Asks for both permissions together; the result arrives in the activity's permission
     * callback, matched by requestCode.
     */
    fun requestPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), requestCode
        )
    }

    /**
     * True only when both permissions are granted; one alone gives false.
     */
    private fun hasFineAndCoarseLocationPermission(context: Context): Boolean {
        return permissionStatus(context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                permissionStatus(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun permissionStatus(context: Context, permissionNeedListen: String): Boolean {
        return ActivityCompat.checkSelfPermission(
            context, permissionNeedListen
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns true if either the GPS or the network provider is on. An exception from either check
     * leaves that provider counted as off, so a device with only network location enabled still
     * gives true.
     */
    fun isGpsEnabled(): Boolean {
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ignored: java.lang.Exception) {
        }

        try {
            networkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ignored: java.lang.Exception) {
        }

        if (!gpsEnabled && !networkEnabled) {
            return false
        }

        return true
    }

    /**
     * Asks for exactly one update at balanced-power accuracy, with the request expiring after 5000
     * ms. Results go to the current thread's Looper.
     */
    fun getCurrentLocation(callBack: (location: Location?) -> Unit) {
        val locationRequest = LocationRequest()
        locationRequest.numUpdates = 1
        locationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        locationRequest.setExpirationDuration(5000)
        mFLC.requestLocationUpdates(
            locationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult?) {
                    // The callback unregisters itself first, so later results from the same
                    // request do not reach callBack again.
                    mFLC.removeLocationUpdates(this)
                    // A null or empty result is passed on as null, so callers must handle a
                    // missing location.
                    if (locationResult == null || locationResult.locations.size == 0) {
                        callBack.invoke(null)
                    } else {
                        callBack.invoke(locationResult.locations[0])
                    }
                }
            },
            Looper.myLooper()
        )
    }

    /**
     * The callback runs only when the task succeeds with a non-null location. If the location is
     * null or the task fails, callBack is never invoked.
     */
    fun getLastKnowLocation(callBack: (location: Location?) -> Unit) {
        mFLC.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null) {
                callBack.invoke(location)
            }
        }
    }
}
