package com.velrovan.worldenglishbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun daily_verse(mainActivity: MainActivity, navController: NavHostController) {
    Page("Daily Verse", navController) {}
}
