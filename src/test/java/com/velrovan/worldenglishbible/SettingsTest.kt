/*
 * Covers settings: theme colour and theme choice, font size and family, reset, rating, support
 * mail, privacy and terms pages, and the activity list. The launch asks for the notification
 * permission first. The @Before check consumes that request, so started later returns only
 * activities the test itself causes, or null. Preferences are read back from Store with defaults
 * that differ from the chosen values. That way a match proves the value was saved.
 */
package com.velrovan.worldenglishbible

import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.recordActivity
import com.velrovan.worldenglishbible.commonUI.themeColor
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.bibleFont
import com.velrovan.worldenglishbible.view.utils
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val nav get() = rule.activity.navController

    private fun open(route: String) { rule.runOnUiThread { nav.navigate(route) }; rule.waitForIdle() }
    /**
     * hasClickAction skips text-only nodes that share the fragment. OnClick is sent directly as a
     * semantics action.
     */
    private fun click(text: String) { rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick); rule.waitForIdle() }
    private fun at(route: String) = assertEquals(route, nav.currentDestination?.route)
    /**
     * Pops the next started activity from Robolectric's queue, or null when none was started.
     */
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Asserting here also removes the launch request from the queue before any test runs.
     */
    @Before fun startAsksForNotifications() = assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started()!!.action)

    @Test fun appliesColourAndTheme() {
        open(Screen.newSettingScreen.route)
        click("Theme colour")
        click("Teal")
        assertEquals(0xFF00796B.toInt(), themeColor.intValue)
        // Default 0 differs from the chosen colour, so equality shows the colour was saved.
        assertEquals(themeColor.intValue, Store.int("themeColor", 0))
        open(Screen.themes.route)
        click("Theme 6")
        at(Screen.themesixhomeScreen.route)
    }

    @Test fun themeSixHomeOpensFeatures() {
        open(Screen.themesixhomeScreen.route)
        click("Bible")
        rule.runOnUiThread { rule.activity.onBack() }
        at(Screen.themesixhomeScreen.route)
        click("Reading Plans")
        at(Screen.readingplanshome.route)
    }

    @Test fun fontSizeReachesTheReader() {
        open(Screen.fontDecorationscreen.route)
        click("20 sp")
        assertEquals(20, utils.textcontent)
        // Default 16 differs from 20, so the match proves the size was saved as well as applied.
        assertEquals(20, Store.int("textcontent", 16))
        click("Serif font")
        assertEquals(FontFamily.Serif, bibleFont())
    }

    @Test fun resetClearsAndRestarts() {
        Store.put("favourites", "[\"1\"]")
        open(Screen.ResetScreen.route)
        click("Reset")
        // Reset empties every preference, including the entry put just before, and restarts at
        // onboarding.
        assertTrue(Store.prefs.all.isEmpty())
        at(Screen.onboard.route)
        // No entry sits beneath onboarding, so back cannot return to the old screens.
        assertNull(nav.previousBackStackEntry)
    }

    @Test fun rateRefusesNoStarsThenOpensTheStore() {
        open(Screen.rateusScreen.route)
        click("Rate")
        // With no star chosen nothing is started and a toast asks for stars.
        assertNull(started())
        assertEquals("Please choose the stars first", ShadowToast.getTextOfLatestToast())
        rule.onNodeWithContentDescription("Star 4").performClick()
        click("Rate")
        assertEquals("market://details?id=com.velrovan.worldenglishbible", started()!!.dataString)
    }

    @Test fun supportRefusesEmptyThenSends() {
        open(Screen.talkToSupport.go("Prayer"))
        click("Send")
        assertNull(started())
        // Index 1 is the second text field, the message body; the first stays untouched.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("Thank you")
        click("Send")
        val mail = started()!!
        // The mail subject joins the app name with the topic passed in the route.
        assertEquals(listOf(Intent.ACTION_SENDTO, "World English Bible: Prayer", "Thank you"),
            listOf(mail.action, mail.getStringExtra(Intent.EXTRA_SUBJECT), mail.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test fun showsPrivacyAndTerms() {
        open(Screen.settingMenu.route)
        click("Privacy policy")
        rule.onNodeWithText("only on this device", substring = true).assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        at(Screen.settingMenu.route)
        click("Terms")
        rule.onNodeWithText("public domain", substring = true).assertExists()
    }

    @Test fun listsActivityNewestFirst() {
        recordActivity("Read John 3")
        recordActivity("Completed plan God So Loved the World")
        open(Screen.appActivity.route)
        // Reads each row's top edge in root coordinates; a smaller top means higher on screen.
        val top = { t: String -> rule.onNodeWithText(t).fetchSemanticsNode().boundsInRoot.top }
        // The activity recorded last is listed above the earlier one.
        assertTrue(top("Completed plan God So Loved the World") < top("Read John 3"))
    }
}
