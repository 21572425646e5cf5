package com.velrovan.worldenglishbible.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun menuscreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Menu", navController) {}
}

@Composable
fun menuscreenHome(navController: NavHostController, mainActivity: MainActivity, menuSessionCheck: MutableState<String>) {
    Page("Menu", navController) {}
}

@Composable
fun onboarding(navController: NavHostController, mainActivity: MainActivity) {
    Page("Welcome", navController) {}
}
