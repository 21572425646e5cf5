/*
 * Renders the nearby church event details screen for the event chosen by the "index" route
 * argument, which is read as a string from the back stack entry and passed to Event_details_view.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.nearbychurch.Event_details_view

internal class SetUpNavigationEventDetails(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
    ) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        // !! throws a NullPointerException if the route omits index.
        val index = backStackEntry.arguments?.getString("index")!!
        Event_details_view(mainActivity, navController,index )
    }
}
