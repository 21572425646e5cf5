/*
 * Drives the app's content screens end to end through a real MainActivity under the Compose test
 * rule, and calls pickByDay directly. Each test jumps straight to a route with open and taps or
 * checks text by substring match. It then reads the controller's current route to see where a tap
 * led. Because matching is by substring, a short fragment such as ":" or "Comfort" is enough to
 * find a node.
 */
package com.velrovan.worldenglishbible

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.pickByDay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate

@RunWith(AndroidJUnit4::class)
class ContentTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * navigate has to run on the UI thread; waitForIdle then lets composition settle, so the next
     * text lookup sees the new screen.
     */
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    private fun click(text: String) = rule.onNodeWithText(text, substring = true).performClick()
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()
    /**
     * An empty string when there is no destination, so a startsWith check fails the test instead
     * of throwing.
     */
    private val route get() = rule.activity.navController.currentDestination?.route.orEmpty()

    @Test fun dailyVerseOpensHomeAndDismisses() {
        open(Screen.daily_verse.route)
        click("Dismiss")
        // Dismiss on the daily verse must land on the splash route exactly.
        assertEquals(Screen.splash.route, route)
        open(Screen.daily_verse.route)
        // The reference is the only node needed here that carries a colon, so ":" finds it.
        click(":") // the reference
        // Checked with startsWith because the home route carries its arguments after its name.
        assertTrue(route.startsWith("home"))
    }

    @Test fun popularVerseCategoryToVerse() {
        open(Screen.popularVerseCategory.route)
        click("Comfort")
        shows("Yahweh is my shepherd")
        click("Psalms 23:4")
        assertTrue(route.startsWith("home"))
    }

    @Test fun massReadingShowsTheReadingsText() {
        open(Screen.massReading.route)
        shows("First Reading: Genesis 1:1"); shows("In the beginning"); shows("Gospel: John 3:16")
    }

    @Test fun prayerPraiseAndAnswerUnfold() {
        open(Screen.miracelHome.route)
        click("Prayer for Healing"); shows("healing hand")
        open(Screen.praisesHome.route)
        click("Hymns"); click("Doxology"); shows("from whom all blessings flow")
        open(Screen.bibleFAQ.route)
        // Before its question is tapped the answer must not be in the tree at all, so the FAQ
        // starts folded.
        rule.onNodeWithText("39 in the Old", substring = true).assertDoesNotExist()
        click("How many books"); shows("39 in the Old")
    }

    @Test fun lawMadeFavouriteIsInFavourites() {
        open(Screen.favLaws.route)
        // The empty message proves no law starts as a favourite, so the later find comes from this
        // test's tap.
        shows("No favourite laws yet")
        open(Screen.lawsHome.route)
        click("Confess your sins"); click("Add to favourites")
        open(Screen.lawsHome.route)
        // The Favourites icon on the laws home lists the law just added, and its detail then
        // offers removal instead.
        rule.onNodeWithContentDescription("Favourites").performClick()
        click("Confess your sins"); shows("once a year"); shows("Remove from favourites")
    }

    @Test fun bookFromLibraryToItsText() {
        open(Screen.booksLibrary.route)
        click("Pilgrim's Progress"); shows("John Bunyan")
        click("Read"); shows("The Wicket Gate"); shows("As I walked through")
    }

    /**
     * Consecutive dates step one place forward through the list and wrap from the last item back
     * to the first: 1 Jan gives "b", 2 Jan "c", 3 Jan "a". Any one date always maps to the same
     * item.
     */
    @Test fun dayPicksTheSameItemAllDayAndTheNextTheNextDay() {
        val list = listOf("a", "b", "c")
        assertEquals("b", pickByDay(list, LocalDate.of(2025, 1, 1)))
        assertEquals("c", pickByDay(list, LocalDate.of(2025, 1, 2)))
        assertEquals("a", pickByDay(list, LocalDate.of(2025, 1, 3)))
    }
}
