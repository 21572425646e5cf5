package com.velrovan.worldenglishbible.view.TextQuotes

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun textquoteseditor(mainActivity: MainActivity, navController: NavHostController, imagecategoryid: String, imageCategoryName: String, index: String) {
    Page("Edit Quote", navController) {}
}
