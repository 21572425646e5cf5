/*
 * Runs one level's test, showing one question at a time. Each question can be answered once and is
 * then marked. The test ends with a score page that saves the result and offers review, home or
 * the level list. Progress lives in two remembered values: answers holds one chosen option index
 * per answered question, and i is the current question. i equal to qs.size means the test is
 * finished. While it is unfinished, both system back and the page's back open LeaveTest instead of
 * leaving.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.foundation.layout.RowScope
import androidx.activity.compose.BackHandler
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.velrovan.worldenglishbible.Entity.quiz.QuizResult
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.recordActivity
import com.velrovan.worldenglishbible.navigation.Screen
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Black label, to sit on the white Back-to-home button.
 */
private val backToHomeLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Back to home",
        color = Color.Black,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.text_size_18.nonScaledSp
    )
}

/**
 * White label for the Back-to-levels button, taken from a string resource.
 */
private val backToLevelsLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.back_levels),
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.text_size_18.nonScaledSp
    )
}

@Composable
fun TestScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcatId: String, levelId: String, questionCatName: String, catId: String) {
    val level = quizData()?.node(levelId)
    // An unknown levelId gives no questions. i starts at 0, so both branches below are skipped and
    // the page is blank.
    val qs = level?.q.orEmpty()
    // Grows by one entry per answered question, so answers[n] is the option chosen for question n.
    val answers = remember { mutableStateListOf<Int>() }
    var i by remember { mutableIntStateOf(0) }
    // True while the leave dialog is showing.
    var leave by remember { mutableStateOf(false) }
    // Only enabled until the last question is done; after that, system back works as usual.
    BackHandler(i < qs.size) { leave = true }
    // After the test is finished, the page's back pops straight away with no dialog.
    Page(heading, navController, onBack = { if (i < qs.size) leave = true else navController.popBackStack() }) {
        // Yes leaves and discards the answers, which live only in this screen's state; No just
        // closes the dialog.
        if (leave) LeaveTest({ navController.popBackStack() }) { leave = false }
        if (i < qs.size) {
            val q = qs[i]
            // Null until question i is answered, because i only moves on after an answer has been
            // added.
            val given = answers.getOrNull(i)
            Text("Question ${i + 1} of ${qs.size}")
            Text(q.text, fontSize = utils.text_size_18.nonScaledSp)
            q.options.forEachIndexed { k, o ->
                Item(o, if (given == null) "" else if (k == q.answer) "Right answer" else if (k == given) "Your answer" else "") { if (given == null) answers.add(k) }
            }
            // Next only appears once the question is answered, which keeps answers and i in step.
            if (given != null) Button({ i++ }) { Text("Next") }
        } else if (level != null) {
            val s = score(answers, qs)
            // Keyed on Unit, so the save runs once while the score page stays composed, not again
            // on each recomposition.
            LaunchedEffect(Unit) {
                // The new result goes in front of the stored list, which gives the newest-first
                // order that homeRecent relies on.
                Store.putList(RESULTS, listOf(QuizResult(heading, subcatId, levelId, level.name, questionCatName, catId, answers.toList(), s, qs.size)) + Store.list<QuizResult>(RESULTS))
                recordActivity("Took test $heading, ${level.name}: $s / ${qs.size}")
            }
            Text("Your score: $s / ${qs.size}", fontSize = utils.text_size_18.nonScaledSp)
            // popUpTo with inclusive removes the finished test from the back stack, so back from
            // the review does not return to it.
            Button({ navController.navigate(Screen.reviewAnsScreen.go(subcatId, heading, levelId, questionCatName, catId)) { popUpTo(Screen.testScreen.route) { inclusive = true } } }) { Text("Review answers") }
            // Returns to an existing quiz home if it is on the back stack; otherwise it navigates
            // to a new one.
            Button({ if (!navController.popBackStack(Screen.quizHome.route, false)) navController.navigate(Screen.quizHome.route) }, colors = ButtonDefaults.buttonColors(Color.White)) { backToHomeLabel() }
            // The same fallback for the level list. When a new level screen is opened, the test
            // entry is removed under it.
            Button({ if (!navController.popBackStack(Screen.levelScreen.route, false)) navController.navigate(Screen.levelScreen.go(heading, subcatId, questionCatName, catId)) { popUpTo(Screen.testScreen.route) { inclusive = true } } }) { backToLevelsLabel() }
        }
    }
}
