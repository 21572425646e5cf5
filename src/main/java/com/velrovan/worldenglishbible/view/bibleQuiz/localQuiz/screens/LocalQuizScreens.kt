/*
 * Runs the offline quiz, a tree of topics, difficulties and levels of questions read from an
 * asset. The answers of the latest attempt are kept in Store under
 * "attempt/topic/difficulty/level", and a pass is kept under "passed/...". The level list reads
 * both to lock levels and to show last scores. The test screen asks one question at a time against
 * a countdown and saves the results when the last one is done. The review and pinned screens read
 * those saved answers and the pinned question ids.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.quiz.QuizNode
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.commonUI.recordActivity
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.Review
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.all
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.node
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.score
import kotlinx.coroutines.delay

/**
 * Store key of the set of pinned question ids; the test and pinned screens toggle it.
 */
const val PINNED_Q = "pinnedQuestions"

/** The offline quiz: topics, their difficulties (Easy, Medium, Hard) and their levels of questions. */
val offlineQuiz: List<QuizNode> by lazy { asset("offline_quiz.json") }

/** Seconds per question by difficulty; the test takes 30 when none is given. */
val TIMES = mapOf("Easy" to 30, "Medium" to 20, "Hard" to 15)

/**
 * Returns an empty list when the topic or the difficulty is not found, so later screens show
 * nothing instead of throwing.
 */
fun levels(topic: String, difficult: String) = offlineQuiz.node(topic)?.items?.find { it.name == difficult }?.items.orEmpty()

/** The questions of a level, numbered from 1. */
fun questions(topic: String, difficult: String, level: String) = levels(topic, difficult).getOrNull((level.toIntOrNull() ?: 0) - 1)?.q.orEmpty()

/** The answers of the latest attempt at a level, empty when none. */
fun attempt(topic: String, difficult: String, level: Any) = Store.list<Int>("attempt/$topic/$difficult/$level")

/** Level n is open when it is the first, has an attempt of its own, or the one before it was ever passed (see quizTestScreen). */
fun isOpen(topic: String, difficult: String, n: Int) =
    n == 1 || attempt(topic, difficult, n).isNotEmpty() || Store.int("passed/$topic/$difficult/${n - 1}", 0) == 1

@Composable
fun DifficultSelect(mainActivity: MainActivity, navController: NavHostController, catname: String, catid: String) {
    // Each difficulty item shows its level count and opens that difficulty's level list.
    Page(catname, navController) {
        offlineQuiz.node(catid)?.items?.forEach { d ->
            Item(d.name, "${d.items.size} levels") { navController.navigate(Screen.localQuizLevel.go(catname, catid, d.name)) }
        }
    }
}

@Composable
fun LocalQuizLevelScreen(mainActivity: MainActivity, navController: NavHostController, topicID: String, questionCatName: String, difficultLevel: String) {
    Page("$questionCatName: $difficultLevel", navController) {
        levels(topicID, difficultLevel).forEachIndexed { k, l ->
            val n = k + 1
            // An empty list means this level has not been attempted yet.
            val a = attempt(topicID, difficultLevel, n)
            val open = isOpen(topicID, difficultLevel, n)
            // The subtitle is chosen in this order: "Locked" first, then the question count if
            // never tried, then the last score, for example "Last score 7 / 10".
            Item("Level $n", if (!open) "Locked" else if (a.isEmpty()) "${l.q.size} questions" else "Last score ${score(a, l.q)} / ${l.q.size}") {
                // Unknown difficulties have no entry in TIMES, and the test then falls back to 30
                // seconds when the timer does not parse as a number.
                if (open) navController.navigate(Screen.localQuizTest.go(questionCatName, difficultLevel, topicID, n, TIMES[difficultLevel]))
            }
        }
    }
}

@Composable
fun quizTestScreen(navController: NavHostController, mainActivity: MainActivity, difficultLevel: String, questionCatName: String, topicid: String, level: String, timer: String) {
    // A level that is missing or not a number gives no questions, and the page is then left empty.
    val qs = questions(topicid, difficultLevel, level)
    // The size of this list is the index of the current question, so adding an answer moves to the
    // next one. A value of -1 marks a question whose time ran out.
    val answers = remember { mutableStateListOf<Int>() }
    val i = answers.size
    Page("$questionCatName $difficultLevel: Level $level", navController) {
        if (i < qs.size) {
            val q = qs[i]
            // Keyed on i, so each question starts with the full time. A timer of "null" does not
            // parse and gives 30 seconds.
            var left by remember(i) { mutableIntStateOf(timer.toIntOrNull() ?: 30) }
            var pinned by remember(i) { mutableStateOf(Store.has(PINNED_Q, q.id)) }
            // The effect is keyed on i, so answering cancels the countdown before it can add -1.
            // If the time runs out, for example after 15 seconds on Hard, -1 is added and the next
            // question begins.
            LaunchedEffect(i) {
                while (left > 0) { delay(1000); left-- }
                answers.add(-1)
            }
            Text("Question ${i + 1} of ${qs.size}    Time left: $left s")
            Text(q.text)
            // A tap records the option's index k as the answer and moves on.
            q.options.forEachIndexed { k, o -> Item(o) { answers.add(k) } }
            TextButton({ pinned = Store.toggle(PINNED_Q, q.id) }) { Text(if (pinned) "Unpin question" else "Pin question") }
        } else if (qs.isNotEmpty()) {
            // LaunchedEffect(Unit) saves the results once when the score appears, not on each
            // recomposition.
            val s = score(answers, qs)
            LaunchedEffect(Unit) {
                // The timeouts are saved too, as -1. With 5 questions, 3 right passes (6 >= 5) and
                // 2 right does not (4 < 5). A later failed attempt never clears a pass flag.
                Store.putList("attempt/$topicid/$difficultLevel/$level", answers.toList())
                // Passed: half of it or more answered right.
                if (s * 2 >= qs.size) Store.putInt("passed/$topicid/$difficultLevel/$level", 1)
                recordActivity("Took test $questionCatName $difficultLevel level $level: $s / ${qs.size}")
            }
            Text("Your score: $s / ${qs.size}")
            // Removing the test route and everything above it means Back from the review does not
            // restart the test.
            Button({ navController.navigate(Screen.recentView.go(questionCatName, difficultLevel, topicid, level)) { popUpTo(Screen.localQuizTest.route) { inclusive = true } } }) { Text("Review attempt") }
        }
    }
}

@Composable
fun recentViewDetails(navController: NavHostController, mainActivity: MainActivity, difficultLevel: String, questionCatName: String, topicID: String, level: String) {
    Page("Last attempt: $questionCatName $difficultLevel level $level", navController) {
        // The review reads the saved answers again, so it shows the latest attempt even after the
        // app restarts.
        Review(questions(topicID, difficultLevel, level), attempt(topicID, difficultLevel, level))
    }
}

@Composable
fun pinnedQuestionDetailsScreen(navController: NavHostController, mainActivity: MainActivity, questionCatName: String, questionId: String) {
    Page(questionCatName, navController) {
        // Searches the questions of the whole tree by id. If none matches, the page returns early
        // and stays empty.
        val q = offlineQuiz.all().flatMap { it.q }.find { it.id == questionId } ?: return@Page
        Text(q.text)
        // q.answer is the index of the right option.
        Text("Right answer: ${q.options[q.answer]}")
        // The question is pinned when this screen is shown, so toggling removes it, and then the
        // screen closes.
        Button({ Store.toggle(PINNED_Q, questionId); navController.popBackStack() }) { Text("Unpin") }
    }
}
