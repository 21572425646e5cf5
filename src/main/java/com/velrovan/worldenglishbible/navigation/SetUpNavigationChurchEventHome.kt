/*
 * Renders the church event home screen for a navigation destination; invoke ignores its scope and
 * back stack entry and passes only the held activity and controller to Church_Event_Home.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.Church_Event.Church_Event_Home

internal class SetUpNavigationChurchEventHome(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        Church_Event_Home(mainActivity, navController)
    }
}
