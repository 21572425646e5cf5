package com.velrovan.worldenglishbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun fundDonation(mainActivity: MainActivity, navController: NavHostController) {
    Page("Donate", navController) {}
}
