/*
 * Opens the verse image editor from a navigation entry. It sets utils.screenBackCondition, pulls
 * four string arguments from the back stack entry's bundle, and passes them unconverted and
 * possibly null to Imageedit with the controller and activity.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.utils
import com.velrovan.worldenglishbible.view.verseeditor.Imageedit

class ImageEditRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.screenBackCondition = "Imageeditor"
        // The !! throws if the entry carries no arguments bundle at all. A key absent from the
        // bundle only yields null, and Imageedit receives that null as its argument.
        val index = backStackEntry.arguments!!.getString("index")
        val indextext = backStackEntry.arguments!!.getString("indextext")
        val bookNum = backStackEntry.arguments!!.getString("booknum")
        val chapterNum = backStackEntry.arguments!!.getString("chapternum")
        Imageedit(
            navController,
            mainActivity,
            index,
            indextext,
            bookNum,
            chapterNum,
        )
    }
}
