package com.velrovan.worldenglishbible.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun ProductHome(navController: NavHostController) {
    Page("Bible Products", navController) {}
}

@Composable
fun ProductDetails(navController: NavHostController) {
    Page("Product", navController) {}
}

@Composable
fun ProductFavourite(navController: NavHostController) {
    Page("Favourite Products", navController) {}
}

@Composable
fun FavouriteDetail(navController: NavHostController) {
    Page("Favourite Product", navController) {}
}
