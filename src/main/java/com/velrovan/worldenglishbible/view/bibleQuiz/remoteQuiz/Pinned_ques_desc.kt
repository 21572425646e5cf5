/*
 * Shows a pinned quiz's description, with buttons to start its first level or to unpin it.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.compose.material.Button
import androidx.compose.material.Text
import com.velrovan.worldenglishbible.commonUI.Store
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun PinnedQuesDesc(navController: NavHostController, mainActivity: MainActivity, quizid: String, desc: String) {
    Page(desc, navController) {
        // node searches every depth of the tree; no content or an unknown quizid leaves the body
        // empty.
        val quiz = quizData()?.node(quizid) ?: return@Page
        Text(quiz.desc)
        Button({ navController.startTest(quiz, quiz.items[0]) }) { Text("Start") }
        // Toggles quizid in PINS, then leaves the screen.
        Button({ Store.toggle(PINS, quizid); navController.popBackStack() }) { Text("Unpin") }
    }
}
