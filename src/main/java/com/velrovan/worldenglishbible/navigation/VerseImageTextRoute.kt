/*
 * Calls the same verseimage composable as the category route, but marks screenBackCondition as
 * "quotesImage" and takes its first value from the "indextext" argument. The two routes differ
 * only in that key and in the back marker they leave in utils.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.utils
import com.velrovan.worldenglishbible.view.verseeditor.verseimage

class VerseImageTextRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.screenBackCondition = "quotesImage"
        // A missing "indextext" key gives null, which verseimage receives as its category. The
        // book and chapter numbers stay strings and are not parsed here.
        val category = backStackEntry.arguments!!.getString("indextext")
        val bookNum = backStackEntry.arguments!!.getString("booknum")
        val chapterNum = backStackEntry.arguments!!.getString("chapternum")

        verseimage(mainActivity,navController, category, bookNum, chapterNum)
    }
}
