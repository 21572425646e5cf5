package com.velrovan.worldenglishbible.view.AppActivity

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun AppActivity(mainActivity: MainActivity, navController: NavHostController) {
    Page("App Activity", navController) {}
}
