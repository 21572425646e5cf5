package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.runtime.Composable

/**
 * Emits nothing, so the slot it is passed to renders empty.
 */
private val lambda1: @Composable (() -> Unit) = { }

@Composable
fun SearchScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Search", navController) {}
}
