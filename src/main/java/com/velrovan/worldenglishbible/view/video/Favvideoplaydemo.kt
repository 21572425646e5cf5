package com.velrovan.worldenglishbible.view.video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    Page("Favourite Videos", navController) {}
}
