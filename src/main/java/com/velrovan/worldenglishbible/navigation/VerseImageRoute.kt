/*
 * Opens the verse image picker for a category. It sets screenBackCondition to
 * "quotesImagecategory", reads the "index", "booknum" and "chapternum" arguments from the back
 * stack entry, and passes them to verseimage with the activity and controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.utils
import com.velrovan.worldenglishbible.view.verseeditor.verseimage

class VerseImageRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.screenBackCondition = "quotesImagecategory"
        // Here the category comes from the "index" key, whereas the text route feeds verseimage
        // from "indextext". The !! throws if the entry has no arguments bundle.
        val category = backStackEntry.arguments!!.getString("index")
        val bookNum = backStackEntry.arguments!!.getString("booknum")
        val chapterNum = backStackEntry.arguments!!.getString("chapternum")
        verseimage(mainActivity,navController, category, bookNum, chapterNum)
    }
}
