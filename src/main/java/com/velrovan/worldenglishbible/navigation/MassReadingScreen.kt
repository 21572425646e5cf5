/*
 * Adapts the mass reading view to a navigation destination, forwarding the held controller and
 * activity to MassReading whenever the instance is invoked.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.prayerbook.MassReading

/**
 * Unlike the sibling screens, this constructor takes the controller before the activity, and the
 * view is called with that same order.
 */
class MassReadingScreen(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        MassReading(navController, mainActivity)
    }
}
