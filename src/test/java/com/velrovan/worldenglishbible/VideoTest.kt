/*
 * Checks the chapter video screen, the view-all and favourite video lists, and the FM player under
 * Robolectric. Tests open routes through navController and reach the media3 players directly. The
 * chapter player comes from the view model scoped to the current back stack entry, and the radio
 * player from the shared fmPlayer. Playback is judged by playWhenReady and the current media
 * item's URI, and lifecycle changes come from the activity scenario.
 */
package com.velrovan.worldenglishbible

import android.view.SurfaceView
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.allViews
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.stringDecode
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.FM.fmPlayer
import com.velrovan.worldenglishbible.view.chapterwise_video.ViewAllClick
import com.velrovan.worldenglishbible.view.chapterwise_video.chapterwise_video_viewmodel
import com.velrovan.worldenglishbible.view.chapterwise_video.relatedVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class VideoTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val nav get() = rule.activity.navController
    private fun open(route: String) { rule.runOnUiThread { nav.navigate(route) }; rule.waitForIdle() }
    private fun click(text: String) { rule.onAllNodesWithText(text)[0].performClick(); rule.waitForIdle() }
    /**
     * Both !! throw when the current entry's view model has no chapter player yet.
     */
    private fun player() = ViewModelProvider(nav.currentBackStackEntry!!)[chapterwise_video_viewmodel::class.java].chapterVideoPlayer!!
    /**
     * Reads the URI of the item loaded into the player, and throws when nothing is loaded.
     */
    private fun url(p: Player = player()) = p.currentMediaItem!!.localConfiguration!!.uri.toString()
    // Home's Genesis 1 with no video chosen: its first video; the other Genesis video is related.
    private fun openChapter() = open(Screen.chapterVideo.go(1, 1, "null"))

    @Test fun chapterOpensItsVideoAndRelatedVideos() {
        openChapter()
        rule.onNodeWithText("The Creation").assertExists()
        assertTrue(player().playWhenReady)
        assertEquals("https://example.com/v1.mp4", url())
        // The player holds the shown SurfaceView's holder (it adds itself as its callback).
        val surface = rule.activity.window.decorView.allViews.filterIsInstance<SurfaceView>().single()
        assertTrue(surface.isShown && shadowOf(surface).fakeSurfaceHolder.callbacks.isNotEmpty())
        // Tapping a related video switches playback to its URL.
        click("In the Beginning")
        assertEquals("https://example.com/v2.mp4", url())
    }

    @Test fun backgroundPausesAndResumesButAUsersPauseSurvives() {
        openChapter()
        val p = player()
        val scenario = rule.activityRule.scenario
        // STARTED without RESUMED acts as the app going to the background: playback stops, then
        // resumes on return.
        scenario.moveToState(STARTED)
        assertFalse(p.playWhenReady)
        scenario.moveToState(RESUMED)
        assertTrue(p.playWhenReady)
        click("Pause")
        rule.onNodeWithText("Paused").assertExists()
        scenario.moveToState(STARTED)
        scenario.moveToState(RESUMED)
        // After the user's own pause, returning from the background must not restart playback.
        assertFalse(p.playWhenReady)
    }

    @Test fun viewAllPassesTheListAndDecodesEveryField() {
        openChapter()
        click("View all")
        rule.onNodeWithText("In the Beginning").assertExists()
        // Every field holds characters that URL or JSON encoding would change, so the round trip
        // through ViewAllClick and stringDecode is tested on each field.
        val odd = Data("1", "2", "3", "4", "5:00", "A & B? 100% = ü/#", "https://t/i?a=b c", "https://v/x?q=1&r=2")
        relatedVideo = true to related_videos(listOf(odd))
        var json = ""
        // The checks below assume ViewAllClick calls back before it returns.
        ViewAllClick { json = it }
        fun fields(o: JsonElement) = o.asJsonObject.entrySet().associate { it.key to it.value.asString }
        val decoded = fields(JsonParser.parseString(json).asJsonArray[0]).mapValues { stringDecode(it.value) }
        // The decoded JSON has to equal Gson's own fields for odd, plus an empty videouploadtype.
        assertEquals(fields(Gson().toJsonTree(odd)) + ("videouploadtype" to ""), decoded)
        open(Screen.viewAllVideos.go(json))
        rule.onNodeWithText(odd.video_name).assertExists()
    }

    @Test fun aFavouriteIsKeptAndPlays() {
        openChapter()
        click("View all")
        rule.onNodeWithContentDescription("Favourite").performClick()
        // The first Favourite in the list stores "2" under favVideos, and the favourites list then
        // plays v2.
        assertTrue(Store.has("favVideos", "2"))
        open(Screen.videofav.route)
        click("In the Beginning")
        assertEquals("https://example.com/v2.mp4", url())
    }

    @Test fun aStationPlaysPausesAndSwitches() {
        open(Screen.fm.route)
        click("Grace FM")
        // The radio player is a shared global, set once a station is chosen.
        val p = fmPlayer!!
        assertEquals("https://example.com/grace.mp3", url(p))
        assertTrue(p.playWhenReady)
        click("Pause")
        assertFalse(p.playWhenReady)
        click("Hope Radio")
        rule.onNodeWithText("Now playing: Hope Radio").assertExists()
        assertEquals("https://example.com/hope.mp3", url(p))
        // Switching station keeps the same player object, loads the new stream and plays it, even
        // after a pause.
        assertTrue(p.playWhenReady)
    }
}
