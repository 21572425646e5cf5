package com.velrovan.worldenglishbible.view.versecompare

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    Page("Compare", navController) {}
}
