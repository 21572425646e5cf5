/*
 * Runs the offline quiz screens: choosing a topic, difficulty and level, answering against a 30
 * second timer, reviewing an attempt, pinning a question and unlocking levels. Taps go through
 * click, which scrolls to each node when it can and then advances the test clock half a second.
 * This gives timed transitions the chance to run between taps. Results are read from the screen
 * and from the activity list kept in Store.
 */
package com.velrovan.worldenglishbible

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OfflineQuizTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    /**
     * Scrolling throws for nodes that cannot be scrolled to, and runCatching ignores that so the
     * tap still happens. The 500 ms advance moves the test's main clock, not real time.
     */
    private fun click(vararg texts: String) = texts.forEach { val n = rule.onAllNodesWithText(it)[0]; runCatching { n.performScrollTo() }; n.performClick(); rule.mainClock.advanceTimeBy(500) }
    private fun shows(text: String) = rule.onNodeWithText(text, substring = true).assertExists()

    @Test fun takesATimedTestFromATopic() {
        open(Screen.quizHome.go())
        click("Genesis", "Easy", "Level 1")
        shows("Time left: 30 s")
        click("God", "Light")
        shows("Your score: 2 / 2")
        // Index 0 of the activity list is the newest entry.
        assertEquals("Took test Genesis Easy level 1: 2 / 2", Store.list<String>("activity")[0])
    }

    @Test fun unansweredWhenTimeRunsOutAndReviewed() {
        open(Screen.localQuizTest.go("John", "Easy", "john", 1, "null"))
        shows("Time left: 30 s")
        // 31 seconds passes the 30 second limit, so the first question is left unanswered and the
        // test moves on to the second.
        rule.mainClock.advanceTimeBy(31_000)
        shows("Question 2 of 2")
        click("Jews", "Review attempt")
        // The unanswered question is reviewed as "none" beside its right answer.
        shows("Your answer: none\nRight answer: Nicodemus")
        shows("Your answer: Jews\nRight answer: Jews")
    }

    @Test fun pinsAQuestionAndOpensIt() {
        open(Screen.localQuizTest.go("John", "Hard", "john", 1, 15))
        click("Pin question")
        open(Screen.quizHome.go())
        // The pinned question sits further down the home list, so the list is scrolled until it is
        // in view before it is tapped.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("He must increase", true))
        click("He must increase, but I must ...")
        shows("Right answer: Decrease")
        click("Unpin")
        rule.onNodeWithText("He must increase", substring = true).assertDoesNotExist()
    }

    @Test fun nextLevelOpensAfterAPassAndStaysOpen() {
        open(Screen.localQuizLevel.go("Genesis", "genesis", "Easy"))
        shows("Locked")
        click("Level 1", "Moses", "Light")
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        // popBackStack returns to the level list, which shows the last score of the level just
        // taken.
        shows("Last score 1 / 2")
        click("Level 1", "Moses", "Stars")
        rule.runOnUiThread { rule.activity.navController.popBackStack() }
        shows("Last score 0 / 2")
        // A score of 1 of 2 unlocked level 2, and the later 0 of 2 did not lock it again.
        rule.onNodeWithText("Locked").assertDoesNotExist()
        click("Level 2")
        shows("What did God call the light?")
    }
}
