/*
 * Lists churches from a JSON asset, nearest first once a GPS location is known, and shows one
 * church with its events. The list screen starts from the last GPS fix, listens for new fixes
 * while resumed, and sorts again on each fix. Tapping a church or event stores its name in
 * chosenChurch, which the description and event screens read. An empty name falls back to the
 * first church. gpsDisable drives a dialog that points to location settings.
 */
package com.velrovan.worldenglishbible.view.nearbychurch

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationListenerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.church.Church
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.navigation.Screen

val churches by lazy { asset<List<Church>>("churches.json") }

/** The church description_page and Event_details_view show, by name. */
var chosenChurch by mutableStateOf("")

/** The saved church (of the "libraryChurches" list) My library opens. */
var chosenLibraryChurch by mutableStateOf("")

/** The churches with their distance in metres from here, nearest first; without here, in their own order. */
fun byDistance(here: Location?) = churches.map { c ->
    c to here?.distanceTo(Location("").apply { latitude = c.lat; longitude = c.lng })
}.sortedBy { it.second ?: 0f }

@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    val lm = mainActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val on = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    // Only the last GPS fix is used. Without location permission the call throws and runCatching
    // leaves null, so the list keeps asset order.
    var here by remember { mutableStateOf(if (on) runCatching { lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) }.getOrNull() else null) }
    // Runs once on entry: it shows the dialog when GPS is off and asks for fine location with
    // request code 0.
    LaunchedEffect(Unit) { gpsDisable.value = !on; ActivityCompat.requestPermissions(mainActivity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0) }
    // While the screen shows (asked again on each resume, as after allowing the permission or turning location on), each location sorts the list again.
    LifecycleResumeEffect(Unit) {
        val listener = LocationListenerCompat { here = it }
        // Asks for at most one update per 10 seconds and 50 metres. runCatching swallows the
        // failure while permission is not yet granted.
        runCatching { lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10_000L, 50f, listener, Looper.getMainLooper()) }
        // The same listener instance is removed, so no updates arrive while the screen is paused.
        onPauseOrDispose { lm.removeUpdates(listener) }
    }
    Page("Nearby Churches", navController) {
        byDistance(here).forEach { (c, d) ->
            Item(c.name, c.address + (d?.let { " · %.1f km".format(it / 1000) } ?: "")) {
                chosenChurch = c.name
                navController.navigate(Screen.descriptionPage.route)
            }
        }
    }
    if (gpsDisable.value) AlertDialog(GpsDisableReset, title = { Text("Location is off") },
        text = { Text("Turn on location to see the nearest churches first.") },
        confirmButton = { TextButton(OpenLocationSettings(mainActivity)) { Text("Settings") } },
        dismissButton = { TextButton(GpsDisableReset) { Text("Cancel") } })
}

@Composable
private fun ChurchPage(navController: NavHostController, name: String) {
    // first throws unless a church with exactly this name exists.
    val c = churches.first { it.name == name }
    var saved by remember { mutableStateOf(Store.has("libraryChurches", name)) }
    Page(name, navController) {
        Text(c.description)
        Text(c.address)
        Button({ saved = Store.toggle("libraryChurches", name) }) { Text(if (saved) "Remove from My library" else "Save to My library") }
        c.events.forEachIndexed { i, e ->
            Item(e.title, e.date) {
                // Set again here so the event screen reads this church even when it was opened
                // from My library.
                chosenChurch = name
                navController.navigate(Screen.eventDetails.go(i))
            }
        }
    }
}

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    ChurchPage(navController, chosenChurch.ifEmpty { churches[0].name })
}

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    ChurchPage(navController, chosenLibraryChurch.ifEmpty { churches[0].name })
}

@Composable
fun Event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String) {
    val c = churches.find { it.name == chosenChurch } ?: churches[0]
    // An unparsable index becomes -1, which getOrNull turns into the placeholder page.
    val e = c.events.getOrNull(index.toIntOrNull() ?: -1) ?: return Page("Event", navController) { Text("No event chosen") }
    Page(e.title, navController) {
        Text(e.date)
        Text(c.name)
        Text(e.description)
    }
}

/** Whether the location-is-off dialog shows. */
val gpsDisable = mutableStateOf(false)
