package com.velrovan.worldenglishbible.view.search

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun theme_Five_search(mainActivity: MainActivity, navController: NavHostController) {
    Page("Search", navController) {}
}
