/*
 * Wraps nearbychurchDescriptionFromMyLib as a navigation destination, forwarding the stored
 * activity and controller each time it composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.nearbychurch.nearbychurchDescriptionFromMyLib

internal class NearbyChurchDescriptionContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    /**
     * The scope and entry are not read, so the description shown here does not come from route
     * arguments.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        nearbychurchDescriptionFromMyLib(mainActivity,navController)
    }
}
