package com.velrovan.worldenglishbible.view.splashscreens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("World English Bible", navController) {}
}
