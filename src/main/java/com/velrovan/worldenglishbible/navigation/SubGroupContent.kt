/*
 * Builds the remote quiz sub group screen from a back stack entry. It sets the back condition tag,
 * reads the heading and category id from the route arguments and passes them to the screen.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.sub_grp_screen
import com.velrovan.worldenglishbible.view.utils

internal class SubGroupContent(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
	 utils.setScreenBackCondition("SubGroupScreen")
             // A null bundle or missing key yields the string "null" rather than null.
             val heading = entry.arguments?.getString("heading").toString()
             val catID = entry.arguments?.getString("catid").toString()
            // The heading comes before the category id here, the reverse of the order the group
            // screen takes.
            sub_grp_screen(navController, mainActivity, heading, catID)
  }
}
