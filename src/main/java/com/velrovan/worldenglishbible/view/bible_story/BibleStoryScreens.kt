package com.velrovan.worldenglishbible.view.bible_story

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun BibleStoryHomeScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Bible Stories", navController) {}
}

@Composable
fun DetailScreen(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String, isSubCategoryAvailable: String, subCatIndex: String, questionVersion: String) {
    Page("Story", navController) {}
}

@Composable
fun BibleStorySearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Search", navController) {}
}

@Composable
fun SearchPage(mainActivity: MainActivity, navController: NavHostController, qid: String, index: String) {
    Page("Story", navController) {}
}

@Composable
fun MarkasreadList(mainActivity: MainActivity, navController: NavHostController, index: String) {
    Page("Marked as Read", navController) {}
}

@Composable
fun biblestory_mylibrary(mainActivity: MainActivity, navController: NavHostController) {
    Page("Story Library", navController) {}
}
