/*
 * Turns a back stack entry into a difficulty selection screen. It records a back condition tag,
 * then reads the category name and id from the route arguments as strings and passes them on with
 * the activity and controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.localQuiz.screens.DifficultSelect
import com.velrovan.worldenglishbible.view.utils

internal class DifficultyContent(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
	 // This call sits directly in the composable body, so it runs on every recomposition and not
	 // only on first entry.
	 utils.setScreenBackCondition("LevelScreen")
            // If the arguments bundle is null or lacks the key, toString on null yields the
            // literal text "null", so the screen never receives a Kotlin null.
            val catname = entry.arguments?.getString("catname").toString()
            val catid = entry.arguments?.getString("catid").toString()

            DifficultSelect(mainActivity, navController, catname, catid)

  }
}
