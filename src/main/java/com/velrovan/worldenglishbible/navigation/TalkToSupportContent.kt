/*
 * Opens the support view for a screen type read from the back stack entry, passing it along with
 * the activity and controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.talktosupport

internal class TalkToSupportContent(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
	    // Without a "screentype" argument, toString turns the null into the text "null", and that
	    // is what the view receives.
	    val type = entry.arguments?.getString("screentype").toString()
            talktosupport(mainActivity, navController, type)
  }
}
