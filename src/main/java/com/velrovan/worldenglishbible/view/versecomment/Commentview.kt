package com.velrovan.worldenglishbible.view.versecomment

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, bookNum: String, chapterNum: String, verseNum: String) {
    Page("Note", navController) {}
}
