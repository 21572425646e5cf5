/*
 * Renders the church event details screen for one navigation destination: invoke reads the "index"
 * and "from_fav" string arguments from the back stack entry and passes them, with the activity and
 * controller, to Church_event_details_view.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.Church_Event.Church_event_details_view

internal class SetUpNavigationChurchEventDetails(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        // Both arguments are required; !! throws a NullPointerException if the bundle or either
        // key is missing.
        val index = backStackEntry.arguments?.getString("index")!!
        val fromFav=backStackEntry.arguments?.getString("from_fav")!!
        Church_event_details_view(mainActivity, navController,index,fromFav)
    }
}
