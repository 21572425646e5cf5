package com.velrovan.worldenglishbible.view.ChruchLaws

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Laws_home(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church Laws", navController) {}
}

@Composable
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    Page("Favourite Laws", navController) {}
}
