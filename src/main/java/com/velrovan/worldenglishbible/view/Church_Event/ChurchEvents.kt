/*
 * Shows church events from a bundled asset as a full list, a favourites list, a detail page and a
 * map of every event. List rows navigate by position plus a flag naming the list, and event()
 * turns that pair back into an event. Favourites are titles kept by Store under "favChurchEvents".
 */
package com.velrovan.worldenglishbible.view.Church_Event

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Place
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.church.ChurchEvent
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.stubs.GoogleMap
import com.velrovan.worldenglishbible.stubs.MapProperties
import com.velrovan.worldenglishbible.stubs.MapType
import com.velrovan.worldenglishbible.stubs.Marker

/**
 * lazy parses the asset once, on first use, and keeps the list for the rest of the process.
 */
val events by lazy { asset<List<ChurchEvent>>("church_events.json") }

/**
 * The filter keeps the order of events, which keeps a favourites index meaningful between list and
 * details. For example, with events A, B and C and only B and C favourited, tapping C in
 * favourites sends "1" and "true", and favEvents()[1] is C.
 */
fun favEvents() = events.filter { Store.has("favChurchEvents", it.title) }

/** The event of a details route: index into the favourites when fromFav is "true", else into all events. */
fun event(index: String, fromFav: String) = (if (fromFav == "true") favEvents() else events)[index.toInt()]

/**
 * i is the row's position in list, not in events, so fromFav must say which list was shown.
 */
@Composable
private fun Events(list: List<ChurchEvent>, navController: NavHostController, fromFav: Boolean) = list.forEachIndexed { i, e ->
    Item(e.title, "${e.date} · ${e.place}") { navController.navigate(Screen.churchEventDetails.go(i, fromFav)) }
}

@Composable
fun Church_Event_Home(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church Events", navController, actions = {
        IconButton({ navController.navigate(Screen.favChurchEvent.route) }) { Icon(Icons.Default.Favorite, "Favourites") }
        IconButton({ navController.navigate(Screen.googleMap.route) }) { Icon(Icons.Default.Place, "Map") }
    }) { Events(events, navController, false) }
}

@Composable
fun Church_event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String, fromFav: String) {
    // runCatching turns a non-numeric or out-of-range index into null, and the early return then
    // draws a placeholder page instead of the details.
    val e = remember { runCatching { event(index, fromFav) }.getOrNull() } ?: return Page("Event", navController) { Text("No event chosen") }
    // Store.toggle's Boolean result becomes the new heart state, keeping the icon and the store in
    // step.
    var fav by remember { mutableStateOf(Store.has("favChurchEvents", e.title)) }
    Page(e.title, navController, actions = {
        IconButton({ fav = Store.toggle("favChurchEvents", e.title) }) { Icon(if (fav) Icons.Default.Favorite else Icons.Default.FavoriteBorder, "Favourite") }
    }) {
        Text(e.date)
        Text(e.place)
        Text(e.description, Modifier.padding(vertical = 8.dp))
        GoogleMap(listOf(Marker(e.place, e.lat, e.lng)))
    }
}

@Composable
fun Fav_church_event(mainActivity: MainActivity, navController: NavHostController) {
    Page("Favourite Events", navController) { Events(favEvents(), navController, true) }
}

@Composable
private fun Toggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth().toggleable(checked, onValueChange = onChange).padding(8.dp)) {
        Text(label, Modifier.weight(1f))
        Switch(checked, null)
    }

@Composable
fun MapWithSwitchableProperties(navController: NavHostController) {
    // The properties are replaced, not changed: each switch copies them with one field set, and
    // the new value redraws the map.
    var p by remember { mutableStateOf(MapProperties()) }
    Page("Map", navController) {
        GoogleMap(events.map { Marker(it.title, it.lat, it.lng) }, p)
        Toggle("Satellite", p.mapType == MapType.SATELLITE) { p = p.copy(mapType = if (it) MapType.SATELLITE else MapType.NORMAL) }
        Toggle("Traffic", p.isTrafficEnabled) { p = p.copy(isTrafficEnabled = it) }
        Toggle("My location", p.isMyLocationEnabled) { p = p.copy(isMyLocationEnabled = it) }
    }
}
