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
import com.velrovan.worldenglishbible.view.home.openVerse
import com.velrovan.worldenglishbible.view.home.ref

/** The user's bookmarks and notes in tabs; tabIndex picks the tab ("null": the first). */
@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, tabIndex: String) {
    var tab by rememberSaveable { mutableIntStateOf(tabIndex.toIntOrNull()?.coerceIn(0, 1) ?: 0) }
    val context = LocalContext.current
    Page("My Library", navController) {
        TabRow(tab) { listOf("Bookmarks", "Notes").forEachIndexed { i, t -> Tab(tab == i, { tab = i }, text = { Text(t) }) } }
        val rows = if (tab == 0) Store.list<String>("bookmarks").map { it to "" }
        else AppDatabase.get(context).commentDao().notes().map { it.id to it.verse_details }
        if (rows.isEmpty()) Text("Nothing saved yet")
        rows.forEach { (key, note) ->
            val (b, c, v) = key.split(":").map { it.toInt() }
            Bible.verse(b, c, v)?.let { verse -> Item(verse.ref, note.ifEmpty { verse.text }) { openVerse(navController, verse) } }
        }
    }
}
