/*
 * Wraps FHomeScreen as a navigation destination, holding the activity and controller that it
 * forwards each time the destination composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.nearbychurch.FHomeScreen

internal class FHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The scope and entry are unused, so FHomeScreen receives no route arguments from here.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
          FHomeScreen(mainActivity,navController)
    }
}
