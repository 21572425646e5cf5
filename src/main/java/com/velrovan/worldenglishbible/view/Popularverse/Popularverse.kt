package com.velrovan.worldenglishbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    Page("Popular Verses", navController) {}
}

@Composable
fun Popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    Page("Popular Verses", navController) {}
}
