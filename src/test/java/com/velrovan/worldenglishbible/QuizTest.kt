/*
 * Follows the online quiz from its home through groups, subgroups and levels to a test, its score
 * and its review. It also covers pinning, search, the notification entry, a failed load and the
 * score helper. click taps a chain of texts in order, scrolling when it can and advancing the test
 * clock half a second after each tap. quizFile chooses the file the quiz home loads, so setting it
 * to a missing file and back drives the error path.
 */
package com.velrovan.worldenglishbible

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.velrovan.worldenglishbible.Entity.quiz.Question
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.quizFile
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.score
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class QuizTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private fun open(route: String) { rule.runOnUiThread { rule.activity.navController.navigate(route) }; rule.waitForIdle() }
    /**
     * A failed scroll is ignored so nodes outside scrolling containers still get tapped. The 500
     * ms advance lets timed steps run between taps.
     */
    private fun click(vararg texts: String) = texts.forEach { val n = rule.onAllNodesWithText(it)[0]; runCatching { n.performScrollTo() }; n.performClick(); rule.mainClock.advanceTimeBy(500) }
    private fun route() = rule.activity.navController.currentDestination?.route.orEmpty()
    private fun scrollTo(text: String) = rule.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))

    @Test fun takesATestFromACategory() {
        open(Screen.quizHome.go())
        // One answer is right and one wrong, giving 1 of 2.
        click("Old Testament", "Books of Moses", "Creation", "Level 1", "Light", "Next", "First", "Next")
        rule.onNodeWithText("Your score: 1 / 2").assertExists()
        assertEquals("Took test Creation, Level 1: 1 / 2", Store.list<String>("activity")[0])
        click("Back to levels")
        assertTrue(route().startsWith("levelScreen"))
        // Back to levels must leave the subgroup screen beneath the level screen on the back
        // stack.
        assertTrue(rule.activity.navController.previousBackStackEntry!!.destination.route!!.startsWith("subGroupScreen"))
    }

    @Test fun reviewsTheAnswersFromTheRecentList() {
        open(Screen.testScreen.go("Creation", "creation", "cr1", "Books of Moses", "moses"))
        click("Trees", "Next", "Sixth", "Next", "Back to home")
        // The recent attempt is further down the home list, so it is scrolled into view by its
        // score text.
        scrollTo("Score 1 / 2")
        click("Creation, Level 1")
        // The review pairs the chosen answer with the right one for each question.
        rule.onNodeWithText("Your answer: Trees\nRight answer: Light", substring = true).assertExists()
    }

    @Test fun findsAQuizBySearchAndLeavesItsTest() {
        open(Screen.quizHome.go())
        // Scrolling until Pinned is shown brings the search entry into view as well.
        scrollTo("Pinned")
        click("Search quizzes")
        rule.onNode(hasSetTextAction()).performTextReplacement("shepherd")
        // Search filters the list as the text is replaced, so a quiz that does not match is gone.
        rule.onNodeWithText("Creation").assertDoesNotExist()
        click("The Shepherd Psalm", "Level 2")
        rule.onNodeWithText("My head is anointed with ...").assertExists()
        rule.onNodeWithContentDescription("Back").performClick()
        // Leaving a running test asks first; Yes returns to the search screen.
        click("Yes")
        assertTrue(route().startsWith("serachviewScreen"))
    }

    @Test fun pinsAQuizAndUnpinsIt() {
        open(Screen.levelScreen.go("Creation", "creation", "Books of Moses", "moses"))
        click("Pin")
        open(Screen.quizHome.go())
        scrollTo("Unpin")
        click("Creation")
        rule.onNodeWithText("The six days of Genesis 1.").assertExists()
        click("Start")
        assertTrue(route().startsWith("testScreen"))
        open(Screen.quizHome.go())
        scrollTo("Unpin")
        // Cancel keeps the pin; only Unpin followed by Yes removes it.
        click("Unpin", "Cancel")
        click("Unpin", "Yes")
        rule.onNodeWithText("Creation").assertDoesNotExist()
    }

    @Test fun notificationStartsTodaysQuiz() {
        open(Screen.notficationViewScreen.go())
        click("Start today's quiz")
        rule.onNodeWithText("Question 1 of 2").assertExists()
    }

    @Test fun scoresRightAnswersOnly() {
        val q = Question(answer = 1)
        // With every question's answer at 1, only the first choice counts: 0 is wrong and -1,
        // which no option carries, scores nothing.
        assertEquals(1, score(listOf(1, 0, -1), listOf(q, q, q)))
        // Fewer answers than questions scores 0 rather than failing.
        assertEquals(0, score(emptyList(), listOf(q)))
    }

    @Test fun failedLoadOffersTryAgain() {
        quizFile = "missing.json"
        open(Screen.quizHome.go())
        // The missing file is used only for the first load. Restoring it before Try Again lets the
        // retry succeed and show the groups.
        quizFile = "quiz.json"
        click("Try Again")
        rule.onNodeWithText("Old Testament").assertExists()
    }

    @Test fun absentArgumentsShowNothingToTake() {
        open(Screen.quizHome.go())
        open(Screen.groupScreen.go())
        // groupScreen with no arguments shows a dialog whose OK returns to the quiz home.
        click("OK")
        assertEquals("quizHome", route())
        open(Screen.testScreen.go())
        // testScreen with no arguments shows no question.
        rule.onNodeWithText("Question", substring = true).assertDoesNotExist()
    }
}
