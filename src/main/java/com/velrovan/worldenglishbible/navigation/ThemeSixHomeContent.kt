/*
 * Shows the theme six home screen as a navigation destination: invoke sets a back condition from
 * this screen's route and a back handler from a literal name, then composes themesixhomeScreen
 * with the stored activity and nav controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.themesixhomeScreen
import com.velrovan.worldenglishbible.view.utils

class ThemeSixHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
){

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        utils.setScreenBackCondition(Screen.themesixhomeScreen.route)
        utils.setScreenBackHandler("themeSixHomeScreen")
        themesixhomeScreen(mainActivity, navController)
    }
}
