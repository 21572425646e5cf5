/*
 * Renders the map screen through MapWithSwitchableProperties, which receives only the navigation
 * controller; this destination holds no activity, and the scope and entry go unused.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.view.Church_Event.MapWithSwitchableProperties

internal class SetUpNavigationGoogleMap(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        MapWithSwitchableProperties(navController)
    }
}
