/*
 * Shows lists of content entries as clickable rows and gives a button to save an item, drawing on
 * the content asset, the Bible lookups and Store.
 */
package com.velrovan.worldenglishbible.commonUI

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavController
import com.velrovan.worldenglishbible.Entity.Entry

/** The content asset: each kind's list by its name. */
val content by lazy { asset<Map<String, List<Entry>>>("content.json") }

/**
 * ref must hold book, chapter and verse in that order; a reference the current version lacks
 * throws at the !!.
 */
fun Entry.verse() = Bible.verse(ref[0], ref[1], ref[2])!!

/** A list the user browses: a row opens with onClick or unfolds its text; a verse reference opens Home at the verse. */
@Composable
fun Entries(navController: NavController, list: List<Entry>, empty: String = "Nothing here yet", onClick: ((Int, Entry) -> Unit)? = null) {
    // Index of the row whose text is unfolded, or -1 for none; only one row is open at a time.
    var open by remember { mutableIntStateOf(-1) }
    if (list.isEmpty()) Text(empty)
    // A verse row is titled with the entry title and the reference joined by ": ", and an empty
    // title is dropped, as in "John 3:16"; any other row folds its text unless onClick is given.
    list.forEachIndexed { i, e ->
        if (e.ref.isNotEmpty()) e.verse().let { Item(listOf(e.title, it.ref).filter { it != "" }.joinToString(": "), it.text) { openVerse(navController, it) } }
        else Item(e.title, if (open == i) e.text else "") { if (onClick != null) onClick(i, e) else open = if (open == i) -1 else i }
    }
}

/** A button that adds id to the saved set under key or takes it out. */
@Composable
fun Toggle(key: String, id: String, off: String, on: String) {
    // Read once when the button first composes; Store is not observed, so changes made elsewhere
    // do not show here.
    var has by remember { mutableStateOf(Store.has(key, id)) }
    Button({ has = Store.toggle(key, id) }) { Text(if (has) on else off) }
}
