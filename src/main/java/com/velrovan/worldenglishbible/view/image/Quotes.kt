package com.velrovan.worldenglishbible.view.image

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    Page("Quotes", navController) {}
}

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imageCategoryId: String, imageCategoryName: String) {
    Page("Images", navController) {}
}

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    Page("Favourite Image", navController) {}
}

/** The route the image screens were opened from; back returns there. */
@JvmField var findPrevious_Screen = ""
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }
