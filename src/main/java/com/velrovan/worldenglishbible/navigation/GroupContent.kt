/*
 * Builds the remote quiz group screen from a back stack entry. It sets the back condition tag
 * first, then passes the category id and heading taken from the route arguments.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.GroupScreen
import com.velrovan.worldenglishbible.view.utils

internal class GroupContent(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
	 utils.setScreenBackCondition("GroupScreen")
            // A missing argument or bundle becomes the string "null" through toString, never a
            // null value.
            val catID = entry.arguments?.getString("catid").toString()
            val heading = entry.arguments?.getString("heading").toString()

            // The controller comes before the activity here, the reverse of the order the alarm
            // content classes use.
            GroupScreen(navController, mainActivity, catID, heading)

  }
}
