/*
 * Shows the plans by category screen as a navigation destination: invoke stores this screen's
 * route through four utils setters, then composes plansbycategory using the activity and nav
 * controller held since construction.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.readingplans.plansbycategory
import com.velrovan.worldenglishbible.view.utils

class PlansByCategoryContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
){
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Screen.plansbycategory.route is the one value passed to every setter here, so changing
        // that route changes what all four record.
        utils.setReadingplanScreenHandler(Screen.plansbycategory.route)
        utils.setVersereadscreenvalue(Screen.plansbycategory.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.plansbycategory.route)


        utils.setReadingplan_search_screen_backHandler(Screen.plansbycategory.route)

        plansbycategory(mainActivity, navController)

    }
}
