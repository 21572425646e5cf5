/*
 * Tests the prayer wall: signing in, opening a request, adding amen, praying and comments, and
 * posting and editing one's own request. Several screens send the user to the login route when
 * SignIn has no user, and the tests come back with popBackStack after calling SignIn.signIn. type
 * picks text fields by their index in the tree. Counts are read back from the card texts.
 */
package com.velrovan.worldenglishbible

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.stubs.SignIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PrayerTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    /**
     * waitForIdle after each tap lets navigation and recomposition finish before the next check.
     */
    private fun click(text: String) = rule.onNodeWithText(text).performClick().also { rule.waitForIdle() }
    /**
     * Fields are chosen by position among nodes that accept text. Here index 0 is the first field
     * on screen and index 1 the second.
     */
    private fun type(i: Int, text: String) = rule.onAllNodes(hasSetTextAction())[i].performTextReplacement(text)
    private fun route() = rule.activity.navController.currentDestination?.route.orEmpty()
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    @Test fun signInRefusesEmptyFields() {
        open(Screen.prayerRequest.route)
        // prayerRequest is opened first so that a successful sign-in has a screen to return to.
        open(Screen.login.route)
        type(0, "Anna")
        click("Sign in")
        // A name alone is refused with a message.
        shows("Enter your name and e-mail")
        type(1, "anna@example.com")
        click("Sign in")
        // With both fields filled, sign-in pops back to the prayer requests and records the e-mail
        // in SignIn.
        assertEquals(Screen.prayerRequest.route, route())
        assertEquals("anna@example.com", SignIn.email)
    }

    @Test fun cardOpensDetailOnlyWhenSignedIn() {
        open(Screen.prayerRequest.route)
        click("Mary")
        // Without a user, tapping a card leads to login instead of the detail.
        assertEquals(Screen.login.route, route())
        SignIn.signIn("Anna", "anna@example.com")
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        click("Mary")
        assertEquals(Screen.prayerDetail.route, route())
        shows("Please pray for my mother")
    }

    @Test fun amenPrayingAndComment() {
        SignIn.signIn("Anna", "anna@example.com")
        open(Screen.prayerRequest.route)
        click("John")
        // Each tap raises its count by one: Amen 7 becomes 8 and Praying 3 becomes 4, as the card
        // summary confirms.
        click("Amen 7")
        click("Praying 3")
        click("0 comments")
        click("Comment")
        // An empty comment is refused with a message.
        shows("Write a comment first")
        type(0, "Praying for you")
        click("Comment")
        shows("Anna: Praying for you")
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        // Back on the detail the comment count reads 1.
        shows("1 comments")
        open(Screen.prayerRequest.route)
        shows("8 amen · 4 praying · 1 comments")
    }

    @Test fun postAndEditOwnRequest() {
        open(Screen.myPrayer.route)
        click("Post")
        shows("Write your request first")
        type(0, "Guide my new job")
        click("Post")
        // Posting while signed out goes to login, and the request is not posted.
        assertEquals(Screen.login.route, route())
        SignIn.signIn("Anna", "anna@example.com")
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        click("Post")
        // Only the signed-in post writes to the activity list, and it writes one entry.
        assertEquals(listOf("Posted a prayer request"), Store.list<String>("activity"))
        click("Anna")
        click("Edit")
        type(0, "Guide me in my new job")
        click("Save")
        // The Back icon on the edit flow returns to the user's own requests, which show the edited
        // text.
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(Screen.myPrayer.route, route())
        shows("Guide me in my new job")
        open(Screen.prayerRequest.route)
        rule.onNodeWithText("Anna").assertExists()
    }
}
