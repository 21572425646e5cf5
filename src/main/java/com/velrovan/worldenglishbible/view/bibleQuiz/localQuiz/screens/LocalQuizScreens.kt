package com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun DifficultSelect(mainActivity: MainActivity, navController: NavHostController, catname: String, catid: String) {
    Page("Difficulty", navController) {}
}

@Composable
fun LocalQuizLevelScreen(mainActivity: MainActivity, navController: NavHostController, topicID: String, questionCatName: String, difficultLevel: String) {
    Page("Levels", navController) {}
}

@Composable
fun quizTestScreen(navController: NavHostController, mainActivity: MainActivity, difficultLevel: String, questionCatName: String, topicid: String, questionCatID: String, timer: String) {
    Page("Test", navController) {}
}

@Composable
fun recentViewDetails(navController: NavHostController, mainActivity: MainActivity, difficultLevel: String, questionCatName: String, topicID: String, questionCatID: String) {
    Page("Recent Attempt", navController) {}
}

@Composable
fun pinnedQuestionDetailsScreen(navController: NavHostController, mainActivity: MainActivity, questionCatName: String, questionId: String) {
    Page("Pinned Question", navController) {}
}
