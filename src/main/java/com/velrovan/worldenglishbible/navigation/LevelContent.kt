/*
 * Builds the remote quiz level screen from a back stack entry. It sets the back condition tag,
 * reads four string route arguments (heading, subcategory id, category name and category id) and
 * passes them in that order.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.LevelScreen
import com.velrovan.worldenglishbible.view.utils

internal class LevelContent(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
	 utils.setScreenBackCondition("LevelScreen")
            // Each value falls back to the text "null" when the bundle or key is absent, because
            // toString is applied to the nullable result.
            val heading = entry.arguments?.getString("heading").toString()
            val subcatid = entry.arguments?.getString("subcatid").toString()
            val catname = entry.arguments?.getString("catname").toString()
            val catid = entry.arguments?.getString("catid").toString()

            // The order of these arguments matters because all four are plain strings, and
            // swapping any two would still compile.
            LevelScreen(navController, mainActivity, heading, subcatid, catname, catid)

  }
}
