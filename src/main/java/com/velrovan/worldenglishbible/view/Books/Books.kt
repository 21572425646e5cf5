package com.velrovan.worldenglishbible.view.Books

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun LibraryScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Library", navController) {}
}

@Composable
fun BookDetailScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Book", navController) {}
}

@Composable
fun BookViewScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Book", navController) {}
}
