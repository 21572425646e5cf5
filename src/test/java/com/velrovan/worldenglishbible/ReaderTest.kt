/*
 * Drives the Bible reader: opening chapters by route, moving to the next, choosing books and
 * versions, searching, comparing translations, notes and bookmarks, reading aloud and background
 * music. Robolectric shadows stand in for TextToSpeech and MediaPlayer, so the tests read spoken
 * text and player state from them. Every tap waits for idle. route drops any query part, so
 * optional arguments do not affect the route checks.
 */
package com.velrovan.worldenglishbible

import android.media.MediaPlayer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(AndroidJUnit4::class)
class ReaderTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    private fun click(text: String) { rule.onNodeWithText(text, substring = true).performClick(); rule.waitForIdle() }
    private fun icon(name: String) { rule.onNodeWithContentDescription(name).performClick(); rule.waitForIdle() }
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    /**
     * The !! calls fail the test if there is no destination. substringBefore("?") keeps only the
     * path part of the route.
     */
    private fun route() = rule.activity.navController.currentDestination!!.route!!.substringBefore("?")

    @Test fun readsAChapterAndMovesToTheNext() {
        open(Screen.home.go(19, 23, "Psalms", 1))
        shows("Yahweh is my shepherd")
        click("Next")
        shows("named Nicodemus")
        // The activity list is newest first, so the chapter reached by Next comes before the one
        // opened.
        assertEquals(listOf("Read John 3", "Read Psalms 23"), Store.list<String>("activity"))
    }

    @Test fun absentOrUnknownArgumentsOpenTheFirstChapter() {
        // Literal "null" strings for every argument must still open the first chapter.
        open(Screen.home.go("null", "null", "null", "null"))
        shows("In the beginning")
        // A chapter number out of range falls back to the first chapter too, where Previous is
        // disabled.
        open(Screen.home.go(2, 9, "Exodus", 99))
        shows("In the beginning")
        rule.onNodeWithText("Previous").assertIsNotEnabled()
    }

    @Test fun choosesABookAndAVersion() {
        open(Screen.home.go(1, 1, "Genesis", 1))
        icon("Books")
        click("All Languages")
        click("King James Version")
        click("John")
        assertEquals("home", route())
        shows("There was a man of the Pharisees, named Nicodemus")
    }

    @Test fun searchesAndOpensAVerse() {
        open(Screen.home.go(1, 1, "Genesis", 1))
        icon("Search")
        shows("Type a word")
        // Search is case-insensitive: "my SHEPHERD" finds "my shepherd".
        rule.onNodeWithText("Search the Bible").performTextInput("my SHEPHERD")
        click("Psalms 23:1")
        shows("Yahweh is my shepherd")
    }

    @Test fun emptyQuerySearchesNothing() {
        open(Screen.search.route)
        // A query of only a space is treated as empty, so no results are listed.
        rule.onNodeWithText("Search the Bible").performTextInput(" ")
        shows("Type a word")
        rule.onNodeWithText("Genesis", substring = true).assertDoesNotExist()
    }

    @Test fun comparesAVerse() {
        open(Screen.home.go(43, 3, "John", 16))
        click("For God so loved")
        click("Compare")
        shows("John 3:16")
        // The two wordings of John 3:16 appear side by side.
        shows("his only born Son")
        shows("his only begotten Son")
        // onBack from compare returns to the reader.
        rule.runOnUiThread { rule.activity.onBack() }
        assertEquals("home", route())
    }

    @Test fun savesANoteAndBookmarkAndFindsThemInMyLibrary() {
        open(Screen.home.go(43, 3, "John", 16))
        click("For God so loved")
        click("Note")
        rule.onNodeWithText("Your note").performTextInput("God's love")
        click("Save")
        shows("Saved")
        // The saved note is shown again when the comment screen opens for the same verse.
        open(Screen.comment.go(43, 3, 16))
        shows("God's love")
        open(Screen.home.go(19, 23, "Psalms", 1))
        click("Yahweh is my shepherd")
        click("Bookmark")
        // mylib with "null" lists bookmarks, and tapping one opens it in the reader; index 1 lists
        // notes.
        open(Screen.mylib.go("null"))
        click("Psalms 23:1")
        assertEquals("home", route())
        open(Screen.mylib.go(1))
        shows("God's love")
    }

    @Test fun emptyNoteIsRefused() {
        open(Screen.comment.go(1, 1, 2))
        click("Save")
        // Saving an empty note is refused and nothing is stored for Genesis 1:2.
        shows("Write a note before saving")
        open(Screen.mylib.go(1))
        rule.onNodeWithText("Genesis 1:2").assertDoesNotExist()
    }

    @Test fun readsAloudAndStops() {
        open(Screen.home.go(19, 23, "Psalms", 1))
        icon("Read aloud")
        click("Play")
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The first text spoken is verse 1 of the chapter in view.
        assertEquals("Yahweh is my shepherd; I shall lack nothing.", tts.spokenTextList.first())
        click("Stop")
        assertTrue(tts.isStopped)
    }

    @Test fun backgroundMusicPlaysAndPauses() {
        // Every data source gets a MediaInfo of 1000 ms duration and no preparation delay, so the
        // shadow player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        var player: MediaPlayer? = null
        // The create listener captures the player the app makes, so its state can be read after
        // the taps.
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        open(Screen.home.go(19, 23, "Psalms", 1))
        click("♪")
        // Play must both start the player and set it to loop.
        assertTrue(player!!.isPlaying && player!!.isLooping)
        click("❚❚")
        assertFalse(player!!.isPlaying)
    }
}
