/*
 * Builds the quote picture screens: the category list, one category's pictures with favourite
 * toggles, and one favourite with share and remove. Categories come once from a JSON asset. A
 * picture is addressed by category id and index, which quoteImage resolves into a background and a
 * text. Favourites are kept in Store under "favQuotes" as "id/index" strings. Before opening a
 * detail screen the caller records its own route in findPrevious_Screen, so backToPrevious can pop
 * back to it.
 */
package com.velrovan.worldenglishbible.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.QuoteCategory
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.utils
import com.velrovan.worldenglishbible.view.verseeditor.Picture
import com.velrovan.worldenglishbible.view.verseeditor.saveAndShare

/**
 * Parsed on first access and kept for the life of the process.
 */
val quoteCategories by lazy { asset<List<QuoteCategory>>("quotes.json") }

/** Category id, or the first when it is absent. */
fun quoteCategory(id: String) = quoteCategories.firstOrNull { it.id == id } ?: quoteCategories[0]

/** Image index of category id (the first when absent): its background and quote. */
fun quoteImage(id: String, index: String): Pair<Int, String> {
    val i = index.toIntOrNull() ?: 0
    // The background cycles through three: index "4" gives background 1 and quote 4. mod keeps the
    // result non-negative, so -1 gives background 2. An index past the last quote shows the first
    // quote.
    return utils.verseBackground[i.mod(3)] to quoteCategory(id).quotes.run { getOrElse(i) { this[0] } }
}

/** Back to the screen the image screens were opened from. */
fun backToPrevious(navController: NavHostController) {
    // If that route is not on the back stack, popBackStack returns false and a plain pop runs
    // instead; false keeps the found screen open.
    navController.popBackStack(findPrevious_Screen, false) || navController.popBackStack()
}

@Composable
fun quotes(mainActivity: MainActivity, navController: NavHostController) {
    Page("Quotes", navController) {
        quoteCategories.forEach { Item(it.name, "${it.quotes.size} images") { navController.navigate(Screen.imageshow.go(it.id, it.name)) } }
        Text("Favourite images")
        // The position i in this list is what quotesdetails carries, and favouritequotes reads the
        // same list by that position.
        Store.list<String>("favQuotes").forEachIndexed { i, fav ->
            val (bg, text) = fav.split("/").let { quoteImage(it[0], it[1]) }
            Picture(bg, text, Modifier.clickable {
                setFindPrevious_Screen(Screen.quotes.route)
                navController.navigate(Screen.quotesdetails.go(i))
            })
        }
    }
}

@Composable
fun images(mainActivity: MainActivity, navController: NavHostController, imageCategoryId: String, imageCategoryName: String) {
    val category = quoteCategory(imageCategoryId)
    val id = category.id
    Page(category.name, navController) {
        category.quotes.indices.forEach { i ->
            val (bg, text) = quoteImage(id, "$i")
            Picture(bg, text, Modifier.clickable { setFindPrevious_Screen(Screen.imageshow.route); navController.navigate(Screen.textquoteseditor.go(id, category.name, i)) })
            // One remembered flag per picture, read from Store once; toggle returns the new
            // membership.
            var fav by remember { mutableStateOf(Store.has("favQuotes", "$id/$i")) }
            IconButton({ fav = Store.toggle("favQuotes", "$id/$i") }) {
                Icon(if (fav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite", tint = Color.White)
            }
        }
    }
}

@Composable
fun favouritequotes(navController: NavHostController, mainActivity: MainActivity, index: String) {
    // An unparsable index means the first favourite; an index past the end gives null and the
    // empty message.
    val fav = Store.list<String>("favQuotes").getOrNull(index.toIntOrNull() ?: 0)
    Page("Favourite Image", navController, onBack = { backToPrevious(navController) }) {
        if (fav == null) Text("No favourite images yet") else {
            val (bg, text) = fav.split("/").let { quoteImage(it[0], it[1]) }
            Picture(bg, text)
            Row {
                Button({ saveAndShare(mainActivity, bg, text) }) { Text("Share") }
                // The favourite is present here, so toggling removes it.
                Button({ Store.toggle("favQuotes", fav); backToPrevious(navController) }) { Text("Remove") }
            }
        }
    }
}

/** The route the image screens were opened from; back returns there. */
@JvmField var findPrevious_Screen = ""
fun setFindPrevious_Screen(route: String) { findPrevious_Screen = route }
