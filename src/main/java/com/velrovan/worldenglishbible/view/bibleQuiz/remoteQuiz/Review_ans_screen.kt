/*
 * Shows the answers stored for a level next to the right ones.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import com.velrovan.worldenglishbible.Entity.quiz.QuizResult
import com.velrovan.worldenglishbible.commonUI.Store
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun ReviewAnsScreen(navController: NavHostController, mainActivity: MainActivity, subcatId: String, heading: String, levelId: String, questionCatName: String, catId: String) {
    Page("Review: $heading", navController) {
        // Takes the first stored result for levelId. With no result the answers are empty, so
        // every question reads none; an unknown level shows no questions at all.
        Review(quizData()?.node(levelId)?.q.orEmpty(), Store.list<QuizResult>(RESULTS).firstOrNull { it.level == levelId }?.answers.orEmpty())
    }
}
