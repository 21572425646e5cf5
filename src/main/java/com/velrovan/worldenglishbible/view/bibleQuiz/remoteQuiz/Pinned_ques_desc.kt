package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun PinnedQuesDesc(navController: NavHostController, mainActivity: MainActivity, quizid: String, desc: String) {
    Page("Pinned Quiz", navController) {}
}
