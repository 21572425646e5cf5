package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun NotificationViewScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Quiz of the Day", navController) {}
}
