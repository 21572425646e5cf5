// Stand-in for the map renderer (Google Maps for Compose, not rebuilt): a plain box with the markers' titles and the properties' state.
package com.velrovan.worldenglishbible.stubs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

enum class MapType { NORMAL, SATELLITE }

data class MapProperties(val mapType: MapType = MapType.NORMAL, val isTrafficEnabled: Boolean = false, val isMyLocationEnabled: Boolean = false)

data class Marker(val title: String, val lat: Double, val lng: Double)

/** Draws each marker's title at its position scaled from its latitude and longitude, and the properties. */
@Composable
fun GoogleMap(markers: List<Marker>, properties: MapProperties = MapProperties()) {
    fun scale(v: Double, all: List<Double>) = (all.max() - all.min()).let { if (it == 0.0) .5f else ((v - all.min()) / it).toFloat() }
    /**
     * Maps Compose's GoogleMap renders a real interactive tiled map, whereas this stub draws only
     * a fixed 200 dp green box holding marker titles and one line of property state.
     */
    BoxWithConstraints(Modifier.fillMaxWidth().height(200.dp).background(Color(0xFFCFE3C8))) {
        markers.forEach {
            Text(it.title, Modifier.offset(maxWidth * .6f * scale(it.lng, markers.map { m -> m.lng }), 150.dp * (1 - scale(it.lat, markers.map { m -> m.lat }))), Color.Black)
        }
        fun on(b: Boolean) = if (b) "on" else "off"
        Text("${properties.mapType} · traffic ${on(properties.isTrafficEnabled)} · my location ${on(properties.isMyLocationEnabled)}",
            Modifier.align(Alignment.BottomStart), Color.DarkGray)
    }
}
