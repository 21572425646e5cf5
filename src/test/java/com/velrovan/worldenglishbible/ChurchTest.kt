/*
 * Drives MainActivity under Robolectric through the church events, map, nearby churches and My
 * library screens, feeding fake GPS fixes through the shadow LocationManager. Unlike the alarm
 * tests, click here needs the text to match exactly one node.
 */
package com.velrovan.worldenglishbible

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.Church_Event.event
import com.velrovan.worldenglishbible.view.nearbychurch.byDistance
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ChurchTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    private fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    private fun gps() = shadowOf(rule.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    /**
     * Builds a GPS fix at the given coordinates, used both for simulateLocation and for
     * byDistance.
     */
    private fun at(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng }

    @Test fun favouriteEventAndBackFromFavourites() {
        open(Screen.churchEventHome.route)
        click("Choir Evening")
        rule.onNodeWithContentDescription("Favourite").performClick()
        open(Screen.favChurchEvent.route)
        rule.onNodeWithText("Easter Sunrise Service").assertDoesNotExist()
        click("Choir Evening")
        rule.onNodeWithText("Hymns and psalms", substring = true).assertExists()
        // With "true", index "0" reads the favourites, where Choir Evening is first. With "false",
        // it reads all events, where Easter Sunrise Service is first.
        assertEquals("Choir Evening", event("0", "true").title)
        assertEquals("Easter Sunrise Service", event("0", "false").title)
    }

    @Test fun mapSwitches() {
        open(Screen.googleMap.route)
        rule.onNodeWithText("Harvest Festival").assertExists()
        click("Traffic")
        click("Satellite")
        // Both switches show up in one status line that gives the map type, traffic state and
        // location state.
        rule.onNodeWithText("SATELLITE · traffic on · my location off").assertExists()
    }

    @Test fun churchesNearestFirstWhenALocationComes() {
        open(Screen.nearbyChurch.route)
        rule.onNodeWithText("12 Hill Road").assertExists()
        gps().simulateLocation(at(51.53, -0.051))
        rule.waitForIdle()
        rule.onNodeWithText("80 Market Lane · 0.1 km").assertExists()
        // byDistance sorts from nearest to farthest from the fix, and the nearest church is 0.1 km
        // away. With null, it leaves 12 Hill Road first.
        assertEquals(listOf("80 Market Lane", "4 River Street", "12 Hill Road"), byDistance(at(51.53, -0.051)).map { it.first.address })
        assertEquals("12 Hill Road", byDistance(null)[0].first.address)
    }

    @Test fun locationOffDialog() {
        gps().setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        open(Screen.nearbyChurch.route)
        // Settings must open the system location settings and close the dialog. The screen is then
        // reopened to check that Cancel closes the dialog too.
        click("Settings")
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(rule.activity).nextStartedActivity.action)
        rule.onNodeWithText("Location is off").assertDoesNotExist()
        open(Screen.nearbyChurch.route)
        click("Cancel")
        rule.onNodeWithText("Location is off").assertDoesNotExist()
    }

    @Test fun savedChurchOpensFromMyLibrary() {
        open(Screen.nearbyChurch.route)
        click("St Andrew's Church")
        click("Save to My library")
        // Saving stores the church's name in the libraryChurches list.
        assertEquals(listOf("St Andrew's Church"), Store.list<String>("libraryChurches"))
        open(Screen.mylib.go(2))
        click("St Andrew's Church")
        // A church opened from My library has its own route, which offers removal instead of
        // saving and still lists the church's events.
        assertEquals(Screen.nearbyChurchFromMyLib.route, rule.activity.navController.currentDestination?.route)
        rule.onNodeWithText("Remove from My library").assertExists()
        click("Choir Evening")
        rule.onNodeWithText("Hymns sung by the parish choirs.").assertExists()
    }
}
