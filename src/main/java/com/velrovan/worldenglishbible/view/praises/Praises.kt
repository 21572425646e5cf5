package com.velrovan.worldenglishbible.view.praises

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Praises", navController) {}
}

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    Page("Praises", navController) {}
}
