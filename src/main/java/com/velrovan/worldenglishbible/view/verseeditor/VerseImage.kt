package com.velrovan.worldenglishbible.view.verseeditor

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun verseimage(mainActivity: MainActivity, navController: NavHostController, category: String?, bookNum: String?, chapterNum: String?) {
    Page("Verse Image", navController) {}
}

@Composable
fun Imageedit(navController: NavHostController, mainActivity: MainActivity, index: String?, indextext: String?, bookNum: String?, chapterNum: String?) {
    Page("Verse Image", navController) {}
}
