/*
 * Shows a search box and, under it, every verse whose text contains all of the typed words, with
 * each row opening its verse when tapped. The query is saveable state, so each keystroke
 * recomposes the page and runs the filter over Bible.verses() again.
 */
package com.velrovan.worldenglishbible.view.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.openVerse
import com.velrovan.worldenglishbible.commonUI.ref

/** The verses whose text holds every word typed; an empty query searches nothing. */
@Composable
fun theme_Five_search(mainActivity: MainActivity, navController: NavHostController) {
    // rememberSaveable keeps the typed query across configuration changes such as rotation.
    var query by rememberSaveable { mutableStateOf("") }
    Page("Search", navController) {
        TextField(query, { query = it }, Modifier.fillMaxWidth(), placeholder = { Text("Search the Bible") })
        // Splitting on single spaces leaves empty pieces where spaces repeat, and the blank filter
        // drops them, so "  love  one " becomes [love, one].
        val words = query.split(" ").filter { it.isNotBlank() }
        // Matching ignores case, and a word may sit inside a longer word, so "LOVE" matches
        // "beloved", and the words can come in any order.
        if (words.isEmpty()) Text("Type a word to find the verses that hold it")
        else Bible.verses().filter { v -> words.all { v.text.contains(it, true) } }.forEach { v ->
            Item(v.ref, v.text) { openVerse(navController, v) }
        }
    }
}
