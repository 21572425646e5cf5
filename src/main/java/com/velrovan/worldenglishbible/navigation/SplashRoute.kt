/*
 * Shows the splash animation as a navigation destination. It sets utils.readingplanScreenHandler
 * to the splash route and screenBackCondition to "SplashScreen", then calls AnimationScreen with
 * the controller and activity, so both writes are already in place when it composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.splashscreens.AnimationScreen
import com.velrovan.worldenglishbible.view.utils

class SplashRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.splash.route
        utils.screenBackCondition = "SplashScreen"
        AnimationScreen(navController,mainActivity)
    }
}
