package com.velrovan.worldenglishbible

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.core.content.FileProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AndroidJUnit4::class)
class ImagesTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    /**
     * Takes the first of all matches because the same text can sit in more than one node here, as
     * the count of two for "My words" shows.
     */
    private fun click(text: String) = rule.onAllNodesWithText(text, substring = true)[0].performClick()
    private fun route() = rule.activity.navController.currentDestination?.route
    private fun text(text: String) = rule.onAllNodesWithText(text, substring = true)[0].assertExists()

    /** Skips the notification permission asked at start; forgets the files folder of an earlier test that FileProvider keeps. */
    @Before fun setUp() {
        // nextStartedActivity pops the oldest started activity from Robolectric's queue. Taking
        // the launch one now leaves the share intent first for assertSaved.
        shadowOf(rule.activity.application).nextStartedActivity
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    /** The PNG is in the app's files and was handed to the share intent by a content:// address. */
    private fun assertSaved() {
        val file = File(rule.activity.filesDir, "image.png")
        assertTrue(file.length() > 0)
        // The started activity carries the ACTION_SEND inside EXTRA_INTENT, as a chooser does; !!
        // fails the test if it is missing.
        val send = shadowOf(rule.activity.application).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertArrayEquals(file.readBytes(), rule.activity.contentResolver.openInputStream(uri)!!.readBytes())
    }

    @Test fun quoteCategoryToImageEditedAndSaved() {
        open(Screen.quotes.route)
        click("Faith")
        click("Now faith")
        assertEquals(Screen.textquoteseditor.route, route())
        rule.onNode(hasSetTextAction()).performTextReplacement("My words")
        click("A+")
        // After replacement exactly two nodes carry the new text, so the edit reached more than
        // the input field.
        rule.onAllNodesWithText("My words").assertCountEquals(2)
        // One press of A+ must leave the size label at 24.
        text("24")
        click("Save and share")
        assertSaved()
    }

    @Test fun favouriteKeptAndOpened() {
        open(Screen.imageshow.go("3", "Hope"))
        rule.onAllNodesWithContentDescription("Favourite")[0].performClick()
        // Tapping Favourite on image 3 of Hope stores exactly one entry, "3/0", under favQuotes.
        assertEquals(listOf("3/0"), Store.list<String>("favQuotes"))
        open(Screen.quotes.route)
        click("Be strong")
        assertEquals(Screen.quotesdetails.route, route())
        click("Share")
        assertSaved()
        click("Remove")
        // Remove returns to the quotes screen and empties the favourites list.
        assertEquals(Screen.quotes.route, route())
        assertEquals(0, Store.list<String>("favQuotes").size)
    }

    @Test fun verseFromHomeToImageEditorSaved() {
        open(Screen.home.go(43, 3, "John", 16))
        click("For God so loved")
        click("Image")
        click("For God so loved")
        assertEquals(Screen.imageEdit.route, route())
        click("Save and share")
        assertSaved()
    }

    @Test fun absentArgumentsShowTheFirstOfEach() {
        // Opening by name instead of route gives the screen no arguments, so each screen must fall
        // back to its first item.
        open(Screen.verseImage.name)
        rule.onAllNodesWithText("In the beginning", substring = true).assertCountEquals(3)
        open(Screen.imageEdit.name)
        text("In the beginning")
        // null arguments mixed with real ones: the given book 19 and chapter 23 still pick the
        // text.
        open(Screen.verseImage.go(null, 19, 23))
        text("Yahweh is my shepherd")
        open(Screen.verseImageText.go("Be still", null, null))
        text("Be still")
        open(Screen.textquoteseditor.name)
        text("Love is patient")
        open(Screen.quotesdetails.go(0))
        // Index 0 with no favourites saved shows the empty message rather than an image.
        text("No favourite images yet")
    }
}
