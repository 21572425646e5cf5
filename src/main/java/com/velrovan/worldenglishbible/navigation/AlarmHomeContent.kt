/*
 * Adapts the alarm home screen into a destination body that takes an animation scope and a back
 * stack entry, the same shape as the other content classes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.AlarmScreens.AlarmHomeScreen

internal class AlarmHomeContent(private val mainActivity: MainActivity, private val navController: NavHostController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
	    // Neither the scope nor the entry is passed on, so the screen gets no route arguments.
	    AlarmHomeScreen( mainActivity, navController)

  }
}
