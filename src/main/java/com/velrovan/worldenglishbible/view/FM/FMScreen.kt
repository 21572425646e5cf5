package com.velrovan.worldenglishbible.view.FM

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun FM(mainActivity: MainActivity, navController: NavHostController) {
    Page("FM Radio", navController) {}
}
