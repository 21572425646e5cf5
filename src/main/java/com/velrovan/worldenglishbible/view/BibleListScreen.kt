/*
 * Lists every chapter of the Bible data, or, after the title-bar button flips a flag, the
 * available versions. Choosing a chapter opens its first verse. Choosing a version saves it under
 * "version" and switches back to the chapter list.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.openVerse

/** The books and chapters of the data; "All Languages" lists the versions and sets the one Home reads. */
@Composable
fun BibleListScreen(mainActivity: MainActivity, navController: NavHostController) {
    val s = BibleListScreenSingletons
    var languages by remember { mutableStateOf(false) }
    // The title, gap and button label come from BibleListScreenSingletons; scroll is off because
    // the LazyColumn below scrolls by itself.
    Page("", navController, actions = {
        s.title()
        s.spacer()
        TextButton({ languages = !languages }) { s.allLanguagesLabel(this) }
    }, scroll = false) {
        LazyColumn {
            item { s.itemSpacer(this) }
            // Bible.current gets the "Reading now" mark, and a tap writes the version and clears
            // languages in one step.
            if (languages) items(Bible.versions) { v ->
                Item(v, if (v == Bible.current) "Reading now" else "") { Store.put("version", v); languages = false }
            } else items(Bible.chapters()) { (book, chapter) ->
                val v = Bible.chapter(book, chapter)[0]
                // v is the chapter's first verse: it supplies the book name and is the verse
                // opened, and a chapter with no verses makes [0] throw.
                Item(v.bookName, "Chapter $chapter") { openVerse(navController, v) }
            }
        }
    }
}
