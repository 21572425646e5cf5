package com.velrovan.worldenglishbible.view.Laws

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church Law", navController) {}
}
