package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun ReviewAnsScreen(navController: NavHostController, mainActivity: MainActivity, subcat1: String, heading: String, subcat2: String, questionCatName: String, difficultLevel: String) {
    Page("Review", navController) {}
}
