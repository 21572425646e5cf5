/*
 * Searches quiz names as the user types and lists the matches. Tapping a match opens the search
 * view for that quiz with its id and name.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.navigation.Screen

/**
 * Empty trailing icon for the search field.
 */
private val emptyTrailingIcon: @Composable (() -> Unit) = { }

@Composable
fun SearchScreen(navController: NavHostController, mainActivity: MainActivity) {
    // rememberSaveable keeps the typed query across configuration changes such as rotation.
    var searchText by rememberSaveable { mutableStateOf("") }
    Page("Search", navController) {
        TextField(searchText, { searchText = it }, Modifier.fillMaxWidth(), label = { Text("Quiz name") }, trailingIcon = emptyTrailingIcon)
        // Splits on single spaces and drops blank pieces, so "  noah  ark" becomes ["noah",
        // "ark"].
        val words = searchText.split(" ").filter { it.isNotBlank() }
        // Every word must appear in the name, ignoring case and in any order. An empty query
        // therefore matches every quiz, and missing data gives no rows.
        quizzes(quizData().orEmpty()).filter { q -> words.all { q.name.contains(it, true) } }.forEach { q ->
            Item(q.name, q.desc) { navController.navigate(Screen.serachviewScreen.go(q.id, q.name)) }
        }
    }
}
