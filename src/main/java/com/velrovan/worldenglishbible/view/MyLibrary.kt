/*
 * Gathers saved items into three tabs: bookmarks from the store, notes from the database and saved
 * church names. Bookmarks and notes share one "b:c:v" key format, which is turned into verses
 * through Bible.verse. Church rows open the nearby church screen.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.databases.AppDatabase
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.commonUI.openVerse
import com.velrovan.worldenglishbible.commonUI.ref
import com.velrovan.worldenglishbible.view.nearbychurch.chosenLibraryChurch

/** The user's bookmarks, notes and saved churches in tabs; tabIndex picks the tab ("null": the first). */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, tabIndex: String) {
    // For example, tabIndex "1" opens Notes, "7" is clamped to Churches, and "null" or any
    // non-number falls back to Bookmarks.
    var tab by rememberSaveable { mutableIntStateOf(tabIndex.toIntOrNull()?.coerceIn(0, 2) ?: 0) }
    val context = LocalContext.current
    Page("My Library", navController) {
        TabRow(tab) { listOf("Bookmarks", "Notes", "Churches").forEachIndexed { i, t -> Tab(tab == i, { tab = i }, text = { Text(t) }) } }
        // Each row pairs a verse key with a note. Bookmarks carry an empty note, so their rows
        // fall back to the verse text.
        val rows = when (tab) {
            0 -> Store.list<String>("bookmarks").map { it to "" }
            1 -> AppDatabase.get(context).commentDao().notes().map { it.id to it.verse_details }
            else -> emptyList()
        }
        val churches = if (tab == 2) Store.list<String>("libraryChurches") else emptyList()
        if (rows.isEmpty() && churches.isEmpty()) Text("Nothing saved yet")
        // chosenLibraryChurch is set before navigating to the church screen.
        churches.forEach { Item(it) { chosenLibraryChurch = it; navController.navigate(Screen.nearbyChurchFromMyLib.route) } }
        // For example, key "1:3:16" gives b=1, c=3 and v=16. A key with fewer than three parts, or
        // with a non-number part, throws.
        rows.forEach { (key, note) ->
            val (b, c, v) = key.split(":").map { it.toInt() }
            // Keys that Bible.verse cannot resolve produce no row.
            Bible.verse(b, c, v)?.let { verse -> Item(verse.ref, note.ifEmpty { verse.text }) { openVerse(navController, verse) } }
        }
    }
}
