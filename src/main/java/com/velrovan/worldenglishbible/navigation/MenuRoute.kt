/*
 * Shows the menu screen. Before calling menuscreen, it writes three shared utils fields: the
 * reading-plan handler, set to the menu route, and two back-navigation markers, so anything
 * reading them afterwards sees the menu as current.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.menuscreen
import com.velrovan.worldenglishbible.view.utils

class MenuRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.menu.route
        utils.screenBackCondition = "MenuScreen"
        // Of these routes, only this one sets screenBackHandler; the others leave whatever value
        // it already held.
        utils.screenBackHandler = "Menu"
        menuscreen(navController,mainActivity)
    }
}
