/*
 * Shows the overall reading plans screen as a navigation destination: invoke records this screen's
 * route through four utils setters and then composes overAllreadingPlans with the activity and nav
 * controller passed in at construction.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.readingplans.overAllreadingPlans
import com.velrovan.worldenglishbible.view.utils

class OverAllReadingPlansContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // These are the same four setters the other plan list destinations call, here in a
        // different order; each gets the same route string and runs again on every recomposition.
        utils.setScreenHandling_variableForReadingPlans(Screen.overAllreadingPlans.route)
        utils.setReadingplanScreenHandler(Screen.overAllreadingPlans.route)
        utils.setVersereadscreenvalue(Screen.overAllreadingPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.overAllreadingPlans.route)

        overAllreadingPlans(mainActivity, navController)

    }
}
