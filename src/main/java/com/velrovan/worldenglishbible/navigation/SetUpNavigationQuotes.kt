/*
 * Shows the quotes screen after recording shared state in utils: the reading plan screen handler
 * becomes the quotes route and the back condition becomes the "QuotesScreen" key, and both are set
 * before quotes is rendered with the activity and controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.image.quotes
import com.velrovan.worldenglishbible.view.utils

internal class SetUpNavigationQuotes(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        utils.setReadingplanScreenHandler(Screen.quotes.route)
        utils.setScreenBackCondition("QuotesScreen")
        quotes(mainActivity, navController)
    }
}
