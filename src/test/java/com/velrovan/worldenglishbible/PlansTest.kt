/*
 * Exercises reading plans: browsing by category, starting a plan, marking days read until it
 * completes, and searching with a recent list. Every test starts from empty database tables. Taps
 * fire the OnClick semantics action on the first clickable node whose text contains the fragment.
 * at compares the current route exactly. start sets chosenPlanId before opening the description
 * screen and pressing Start, so that screen acts on the chosen plan.
 */
package com.velrovan.worldenglishbible

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.*
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.databases.AppDatabase
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.readingplans.chosenPlanId
import com.velrovan.worldenglishbible.view.readingplans.planDao
import org.junit.Assert.*
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PlansTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val nav get() = rule.activity.navController

    /**
     * Clearing all tables first keeps started plans and recent searches from one test out of the
     * next.
     */
    @Before fun clean() = AppDatabase.get(rule.activity).clearAllTables()

    private fun open(route: String) { rule.runOnUiThread { nav.navigate(route) }; rule.waitForIdle() }
    /**
     * hasClickAction skips plain text nodes that share the fragment. Sending OnClick directly
     * still works for nodes that a touch gesture would miss off screen.
     */
    private fun click(text: String) { rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick); rule.waitForIdle() }
    private fun at(route: String) = assertEquals(route, nav.currentDestination?.route)
    /**
     * chosenPlanId must be set before the screen opens, since the screen reads it when composed.
     */
    private fun start(planId: String) { chosenPlanId = planId; open(Screen.readingplansdesc.route); click("Start") }

    @Test fun browsesACategoryToAPlanAndReadsADayThatComesBack() {
        open(Screen.readingplanshome.route)
        click("Comfort")
        at(Screen.plansbycategory.route)
        click("The Lord Is My Shepherd")
        at(Screen.readingplansdesc.route)
        rule.onNodeWithText("Rest in the care", substring = true).assertExists()
        click("Day 1: Psalms 23")
        at(Screen.home.route)
        // onBack from the reader returns to the plan description it came from.
        rule.runOnUiThread { rule.activity.onBack() }
        at(Screen.readingplansdesc.route)
    }

    @Test fun startsAPlanAndFindsItActive() {
        start("love")
        rule.onNodeWithText("Read 0 of 2 days").assertExists()
        open(Screen.activePlanScreen.route)
        rule.onNodeWithText("God So Loved the World").assertExists()
        click("Day 1: John 3")
        // The reader's back stack entry holds chapter "3" as a string argument.
        assertEquals("3", nav.currentBackStackEntry?.arguments?.getString("chap"))
        rule.runOnUiThread { rule.activity.onBack() }
        at(Screen.activePlanScreen.route)
    }

    @Test fun completesOnlyWhenEveryDayIsMarked() {
        start("love")
        open(Screen.activePlanScreen.route)
        click("Mark read")
        rule.onNodeWithText("God So Loved the World").assertExists()
        // After one of two days is marked the plan stays active and started(1) is still empty.
        assertEquals(0, planDao().started(1).size)
        click("Mark read")
        // Marking the last day moves the plan out of the active list and writes a completion entry
        // to the activity log.
        rule.onNodeWithText("No active plans").assertExists()
        assertEquals("Completed plan God So Loved the World", Store.list<String>("activity")[0])
        open(Screen.completedPlans.route)
        rule.onNodeWithText("God So Loved the World").assertExists()
    }

    @Test fun searchesAndKeepsOneRecentRowPerPlan() {
        // The same plan is found and opened twice by search.
        repeat(2) {
            open(Screen.readingplansearchScreen.route)
            rule.onNode(hasSetTextAction()).performTextInput("shepherd")
            click("The Lord Is My Shepherd")
            at(Screen.readingplansdesc.route)
            rule.runOnUiThread { nav.popBackStack() }
        }
        rule.onNodeWithText("Recent searches").assertExists()
        rule.onNodeWithText("The Lord Is My Shepherd").assertExists()
        // The recent list still holds a single row, so a repeat does not add a duplicate.
        assertEquals(1, planDao().recent().size)
    }
}
