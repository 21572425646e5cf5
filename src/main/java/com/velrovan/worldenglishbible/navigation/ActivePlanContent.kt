/*
 * Shows the active reading plan screen as a navigation destination: each time invoke composes, it
 * hands this screen's route to four utils setters and only then calls ActivePlanScreen with the
 * activity and nav controller given to the constructor.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.readingplans.ActivePlanScreen
import com.velrovan.worldenglishbible.view.utils

class ActivePlanContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
){
    /**
     * Declared as operator invoke, so an instance is called like a function, e.g. content(scope,
     * entry).
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.setReadingplanScreenHandler(Screen.activePlanScreen.route)
        utils.setVersereadscreenvalue(Screen.activePlanScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.activePlanScreen.route)
        utils.setReadingplan_search_screen_backHandler(Screen.activePlanScreen.route)

        ActivePlanScreen(mainActivity, navController)
    }
}
