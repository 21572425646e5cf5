/*
 * Loads the quiz content asset and holds the helpers the quiz screens share. quizData remembers
 * one load per value of tries, so the TryAgain button bumps tries and every reader parses the
 * asset again. The content is a tree of QuizNode. all and node walk it at every depth, and quizzes
 * takes its third level. score and Review pair the stored answers with a level's questions.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import com.velrovan.worldenglishbible.Entity.quiz.Question
import com.velrovan.worldenglishbible.Entity.quiz.QuizNode
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.navigation.Screen

const val PINS = "quizPins"
const val RESULTS = "quizResults"

/** The quiz content asset; a test may name a missing one to see the load fail. */
var quizFile = "quiz.json"
/**
 * Reload counter; quizData keys its remembered load on it.
 */
private val tries = mutableIntStateOf(0)

/** The quiz content (categories, groups, quizzes, levels), or null when it could not be loaded. */
@Composable
fun quizData(): List<QuizNode>? {
    // Reading the state subscribes the caller, so an increment recomposes it and changes the
    // remember key.
    val t = tries.intValue
    // A missing asset or unreadable content yields null instead of throwing.
    return remember(t) { runCatching { asset<List<QuizNode>>(quizFile) }.getOrNull() }
}

/** Loads the quiz content again. */
@Composable
fun TryAgain(label: @Composable RowScope.() -> Unit) {
    Text("The quiz could not be loaded.")
    Button({ tries.intValue++ }, content = label)
}

/** Tells that a list is empty; its button goes back. */
@Composable
fun Empty(navController: NavController, ok: @Composable RowScope.() -> Unit, title: (@Composable () -> Unit)? = null) =
    AlertDialog({ navController.popBackStack() }, { Button({ navController.popBackStack() }, content = ok) }, title = title, text = { Text("Nothing here yet.") })

/**
 * Each node comes before all of its descendants, and those come before the next sibling.
 */
fun List<QuizNode>.all(): List<QuizNode> = flatMap { listOf(it) + it.items.all() }
fun List<QuizNode>.node(id: String) = all().find { it.id == id }

/** The quizzes: the sub-groups of every group. */
fun quizzes(cats: List<QuizNode>) = cats.flatMap { it.items }.flatMap { it.items }

/** How many questions were answered right; answers hold the chosen option per question, -1 for none. */
fun score(answers: List<Int>, qs: List<Question>) = qs.indices.count { answers.getOrNull(it) == qs[it].answer }

/**
 * Category name and id default to the quiz's own.
 */
fun NavController.startTest(quiz: QuizNode, level: QuizNode, catname: String = quiz.name, catid: String = quiz.id) =
    navigate(Screen.testScreen.go(quiz.name, quiz.id, level.id, catname, catid))

/** Each question with the answer given and the right one. */
@Composable
fun Review(qs: List<Question>, answers: List<Int>) = qs.forEachIndexed { k, q ->
    Item(q.text, "Your answer: ${q.options.getOrElse(answers.getOrElse(k) { -1 }) { "none" }}\nRight answer: ${q.options[q.answer]}") {}
}
