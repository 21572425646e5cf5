package com.velrovan.worldenglishbible.view.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Home(mainActivity: MainActivity, navController: NavHostController, counter: String, chap: String, bookname: String, versecount: String) {
    Page("Home", navController) {}
}

@Composable
fun AutoIntertialAdsLoader() {
}
