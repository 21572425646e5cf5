/*
 * Lists church laws, either all of them or only the favourites, through one private helper. The
 * helper's tap stores the law in chosenLaw and opens the law view. Favourites are the laws whose
 * title Store.has finds under "favLaws", the key the law view's toggle uses.
 */
package com.velrovan.worldenglishbible.view.ChruchLaws

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Entry
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Entries
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.content
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.Laws.chosenLaw

/**
 * Both screens use this helper; only the list and the empty text differ.
 */
@Composable
private fun Laws(navController: NavHostController, list: List<Entry>, empty: String = "No laws yet") =
    Entries(navController, list, empty) { _, e -> chosenLaw = e; navController.navigate(Screen.lawsView.route) }

@Composable
fun Laws_home(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church Laws", navController, actions = {
        IconButton({ navController.navigate(Screen.favLaws.route) }) { Icon(Icons.Filled.Favorite, "Favourites") }
    }) { Laws(navController, content["laws"]!!) }
}

@Composable
fun fav_Laws_view(mainActivity: MainActivity, navController: NavHostController) {
    Page("Favourite Laws", navController) {
        // The filter keeps the order of content["laws"] and is re-run whenever the page content
        // composes, so it reflects the saved titles at that moment.
        Laws(navController, content["laws"]!!.filter { Store.has("favLaws", it.title) }, "No favourite laws yet")
    }
}
