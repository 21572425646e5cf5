package com.velrovan.worldenglishbible.view.bibleFAQ

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun BibleFAQ(mainActivity: MainActivity, navController: NavHostController) {
    Page("Bible FAQ", navController) {}
}
