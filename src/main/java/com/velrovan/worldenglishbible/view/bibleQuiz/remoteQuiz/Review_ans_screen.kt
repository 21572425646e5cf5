package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import com.velrovan.worldenglishbible.Entity.quiz.QuizResult
import com.velrovan.worldenglishbible.commonUI.Store
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun ReviewAnsScreen(navController: NavHostController, mainActivity: MainActivity, subcat1: String, heading: String, subcat2: String, questionCatName: String, difficultLevel: String) {
    Page("Review: $heading", navController) {
        Review(quizData()?.node(subcat2)?.q.orEmpty(), Store.list<QuizResult>(RESULTS).firstOrNull { it.level == subcat2 }?.answers.orEmpty())
    }
}
