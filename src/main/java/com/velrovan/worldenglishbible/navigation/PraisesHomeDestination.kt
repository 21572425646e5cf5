/*
 * Adapts the Praises_homeScreen composable into a navigation destination that stores the
 * MainActivity and NavHostController it needs.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.praises.Praises_homeScreen

internal class PraisesHomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Each composition forwards the same two stored references, so the screen sees one
        // activity and one controller for this instance.
        Praises_homeScreen(mainActivity, navController)
    }
}
