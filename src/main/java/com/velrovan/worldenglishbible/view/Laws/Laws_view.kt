/*
 * Shows the law held in chosenLaw, which the laws list sets before navigating here, together with
 * a favourite toggle.
 */
package com.velrovan.worldenglishbible.view.Laws

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Entry
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Toggle

/** The church law the user chose. */
var chosenLaw by mutableStateOf(Entry())

@Composable
fun Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    Page(chosenLaw.title, navController) {
        Text(chosenLaw.text)
        // The "favLaws" key and the law title are what the favourite laws screen checks with
        // Store.has.
        Toggle("favLaws", chosenLaw.title, "Add to favourites", "Remove from favourites")
    }
}
