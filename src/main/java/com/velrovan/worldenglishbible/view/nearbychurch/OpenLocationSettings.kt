/*
 * Callback bound to one MainActivity that sets gpsDisable to false, then starts the system
 * location settings screen from that activity.
 */
package com.velrovan.worldenglishbible.view.nearbychurch

import android.content.Intent
import android.provider.Settings
import com.velrovan.worldenglishbible.MainActivity

class OpenLocationSettings(private val mainActivity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the settings screen is launched.
        gpsDisable.value = false
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        mainActivity.startActivity(intent)
    }
}
