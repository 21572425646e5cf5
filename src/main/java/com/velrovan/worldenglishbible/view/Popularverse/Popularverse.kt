/*
 * Lists popular-verse categories and, for a chosen one, its verses. The category travels in the
 * route as an index string together with its title.
 */
package com.velrovan.worldenglishbible.view.Popularverse

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Entries
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.content
import com.velrovan.worldenglishbible.navigation.Screen

@Composable
fun Popularverse_category(mainActivity: MainActivity, navController: NavHostController) {
    Page("Popular Verses", navController) {
        Entries(navController, content["popular"]!!) { i, e -> navController.navigate(Screen.popularVerse.go(i, e.title)) }
    }
}

@Composable
fun Popularverse(mainActivity: MainActivity, navController: NavHostController, category: String, categoryname: String) {
    // For example, category "2" shows the third category's items. A non-number becomes -1,
    // getOrNull returns null, and an empty list is shown.
    Page(categoryname, navController) { Entries(navController, content["popular"]!!.getOrNull(category.toIntOrNull() ?: -1)?.items.orEmpty()) }
}
