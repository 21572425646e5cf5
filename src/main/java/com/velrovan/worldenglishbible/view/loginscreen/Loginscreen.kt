package com.velrovan.worldenglishbible.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun loginscreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Sign In", navController) {}
}
