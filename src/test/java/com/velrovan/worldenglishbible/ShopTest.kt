/*
 * Drives the shop screens of MainActivity with Compose test helpers: each test opens a route
 * directly, finds nodes by visible text or content description, and checks what appears. The tests
 * depend on the shop's product order: Study Bible (hardcover), then Prayer Journal, then Wooden
 * Cross (olive wood). They also depend on Billing.paid being false, so purchases and donations
 * report not paid.
 */
package com.velrovan.worldenglishbible

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.stubs.Billing
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ShopTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Navigation has to run on the UI thread, and waiting for idle lets the new screen compose
     * before the next lookup.
     */
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    private fun click(text: String) = rule.onNodeWithText(text, substring = true).performClick()
    private fun icon(name: String) = rule.onNodeWithContentDescription(name)
    private fun text(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    @Test fun productAndItsNeighbours() {
        open(Screen.productHome.route)
        click("Prayer Journal")
        text("lined journal")
        icon("Previous").performClick()
        text("in hardcover")
        // Prayer Journal is second, so one Previous reaches the first product, where Previous is
        // disabled, and two Nexts then reach the last.
        icon("Previous").assertIsNotEnabled()
        icon("Next").performClick()
        icon("Next").performClick()
        text("olive wood")
        icon("Next").assertIsNotEnabled()
    }

    @Test fun favouritesKeptAndBrowsed() {
        open(Screen.productHome.route)
        click("Study Bible")
        icon("Favourite").performClick()
        icon("Next").performClick()
        icon("Next").performClick()
        icon("Favourite").performClick()
        // Favourites are kept in the order they were added.
        assertEquals(listOf("Study Bible", "Wooden Cross"), Store.list<String>("favProducts"))
        open(Screen.productHome.route)
        icon("Favourites").performClick()
        click("Wooden Cross")
        assertEquals(Screen.favouriteDetail.route, rule.activity.navController.currentDestination?.route)
        // Browsing from the favourites list moves only among favourites, so Previous from Wooden
        // Cross skips Prayer Journal and lands on Study Bible.
        icon("Next").assertIsNotEnabled()
        icon("Previous").performClick()
        text("in hardcover")
        click("Buy Now")
        text("Not paid")
    }

    @Test fun buyNowIsPaidOnlyWhenTheTestSaysSo() {
        open(Screen.productHome.route)
        click("Study Bible")
        click("Buy Now")
        text("Not paid: nothing was bought")
        // Billing is a shared object, so the finally block resets it for the other tests.
        Billing.paid = true
        try {
            click("Buy Now")
            text("Paid: Study Bible")
        } finally { Billing.paid = false }
    }

    @Test fun donationNeedsAnAmountAndIsAnswered() {
        open(Screen.fundDonation.route)
        click("Donate")
        text("Choose an amount first")
        click("$10")
        click("Donate")
        text("Not paid: nothing was donated")
    }
}
