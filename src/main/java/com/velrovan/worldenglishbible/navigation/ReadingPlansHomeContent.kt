/*
 * Shows the reading plans home screen as a navigation destination: invoke records this screen's
 * route through four utils setters, then composes readingplanshome with the activity and nav
 * controller given at construction.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.readingplans.readingplanshome
import com.velrovan.worldenglishbible.view.utils

class ReadingPlansHomeContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Each setter gets Screen.readingplanshome.route; the calls sit in the composable body and
        // so repeat on each recomposition.
        utils.setReadingplanScreenHandler(Screen.readingplanshome.route)
        utils.setVersereadscreenvalue(Screen.readingplanshome.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplanshome.route)
        utils.setReadingplan_search_screen_backHandler(Screen.readingplanshome.route)

        readingplanshome(mainActivity, navController)

    }
}
