/*
 * Renders the favourite church events screen for a navigation destination by passing the held
 * activity and controller to Fav_church_event; the scope and back stack entry are accepted but not
 * used.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.Church_Event.Fav_church_event

internal class SetUpNavigationFavChurchEvent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        Fav_church_event(mainActivity, navController)
    }
}
