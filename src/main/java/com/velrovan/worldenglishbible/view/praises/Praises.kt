/*
 * Lists praise categories from the shared content map and, after a choice, that category's songs.
 * The choice is held in observable state that ParisesList reads; before any choice it is an empty
 * Entry.
 */
package com.velrovan.worldenglishbible.view.praises

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Entry
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Entries
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.content
import com.velrovan.worldenglishbible.navigation.Screen

/** The category of praise songs the user chose. */
var chosenPraises by mutableStateOf(Entry())

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Praises", navController) {
        // The choice is stored before navigating so the list screen opens with it.
        Entries(navController, content["praises"]!!) { _, e -> chosenPraises = e; navController.navigate(Screen.praisesList.route) }
    }
}

@Composable
fun ParisesList(mainActivity: MainActivity, navController: NavHostController) {
    Page(chosenPraises.title, navController) { Entries(navController, chosenPraises.items) }
}
