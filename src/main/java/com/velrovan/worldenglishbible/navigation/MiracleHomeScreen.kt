/*
 * Shows the miracle prayers view as a navigation destination, first passing this destination's
 * route and a back-condition key to utils and then composing MiraclePrayers with the held activity
 * and controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.miraclePrayer.MiraclePrayers
import com.velrovan.worldenglishbible.view.utils

class MiracleHomeScreen(private val mainActivity: MainActivity,
                        private val navController: NavHostController) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        // These two calls sit in the composable body, so they repeat on every recomposition of the
        // destination, and they always run before MiraclePrayers is composed.
        utils.setReadingplanScreenHandler(Screen.miracelHome.route)
        utils.setScreenBackCondition("miracleprayerhome")
        MiraclePrayers(mainActivity,navController)
    }
}
