/*
 * Shows one quiz a day from the loaded quiz content, with a button that starts its first level.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.compose.material.Button
import androidx.compose.material.Text
import com.velrovan.worldenglishbible.commonUI.Item
import java.util.Calendar
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun NotificationViewScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Quiz of the Day", navController) {
        val all = quizzes(quizData() ?: return@Page)
        // Day of year modulo the quiz count keeps one pick all day and moves it daily: day 45 with
        // 10 quizzes gives index 5.
        val quiz = all[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % all.size]
        Item(quiz.name, quiz.desc) {}
        Button({ navController.startTest(quiz, quiz.items[0]) }) { Text("Start today's quiz") }
    }
}
