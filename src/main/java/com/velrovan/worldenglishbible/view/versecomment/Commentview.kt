/*
 * Shows one verse above a text field for the user's note, with the note loaded from and saved
 * through the comment DAO. The verse is found from the route's string arguments. The field starts
 * from the stored row, if one exists, and Save writes the whole note back under that verse's key.
 */
package com.velrovan.worldenglishbible.view.versecomment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.databases.AppDatabase
import com.velrovan.worldenglishbible.databases.commentrybibleEntity
import com.velrovan.worldenglishbible.view.home.key
import com.velrovan.worldenglishbible.commonUI.ref

/** The verse and the user's note on it, kept in Room, one row per verse. */
@Composable
fun commentview(mainActivity: MainActivity, navController: NavHostController, bookNum: String, chapterNum: String, verseNum: String) {
    val dao = AppDatabase.get(LocalContext.current).commentDao()
    // Arguments that are not numbers become 0. If no verse matches, verse is null and the page
    // body stays empty.
    val verse = Bible.verse(bookNum.toIntOrNull() ?: 0, chapterNum.toIntOrNull() ?: 0, verseNum.toIntOrNull() ?: 0)
    // The stored note is read only when this state is first created. After that, rememberSaveable
    // keeps the edits across rotation instead of reloading them.
    var note by rememberSaveable { mutableStateOf(verse?.let { dao.note(it.key)?.verse_details }.orEmpty()) }
    // The status message is not saveable, so it clears on rotation.
    var message by remember { mutableStateOf("") }
    Page("Note", navController) {
        val v = verse ?: return@Page
        Item(v.ref, v.text) {}
        TextField(note, { note = it }, Modifier.fillMaxWidth(), placeholder = { Text("Your note") })
        Button({
            // also runs the save before the message becomes "Saved". A blank note, such as one
            // made only of spaces, is refused and the database is not touched.
            message = if (note.isBlank()) "Write a note before saving" else "Saved".also { dao.save(commentrybibleEntity(v.key, v.book, v.chapter, v.verse, note)) }
        }) { Text("Save") }
        Text(message)
    }
}
