/*
 * Shows the daily verse screen after recording shared state in utils: the reading plan screen
 * handler is set to the daily_verse route and the back condition to the "DailyVersScreen" key,
 * then daily_verse is rendered with the activity and controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.daily_verse
import com.velrovan.worldenglishbible.view.utils

internal class SetUpNavigationDailyVerse(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        utils.setReadingplanScreenHandler(Screen.daily_verse.route)
        utils.setScreenBackCondition("DailyVersScreen")
        daily_verse(
            mainActivity, navController
        )
    }
}
