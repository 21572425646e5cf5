/*
 * Lists the verse held in chosenVerse once for each name in Bible.versions, under the verse
 * reference as the title. chosenVerse is snapshot state, so setting it from another screen
 * recomposes this one.
 */
package com.velrovan.worldenglishbible.view.versecompare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Verse
import com.velrovan.worldenglishbible.commonUI.ref

/** The verse chosen in Home. */
var chosenVerse by mutableStateOf<Verse?>(null)

/** The chosen verse in every version the data holds. */
@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    val v = chosenVerse
    Page(v?.ref ?: "Compare", navController) {
        // A version without that verse still gets a row, with empty text. With no verse chosen,
        // the title is "Compare" and the list stays empty.
        if (v != null) Bible.versions.forEach { Item(it, Bible.verse(v.book, v.chapter, v.verse, it)?.text.orEmpty()) {} }
    }
}
