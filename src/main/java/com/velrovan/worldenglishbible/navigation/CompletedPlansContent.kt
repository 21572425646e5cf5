/*
 * Shows the completed plans screen as a navigation destination: on each composition invoke passes
 * this screen's route to the same four utils setters as the active plan destination, then calls
 * completedPlans with the stored activity and nav controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.readingplans.completedPlans
import com.velrovan.worldenglishbible.view.utils

class CompletedPlansContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
){
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // The setters are plain calls in the composable body, so they repeat on every
        // recomposition, not just on first entry.
        utils.setReadingplanScreenHandler(Screen.completedPlans.route)
        utils.setVersereadscreenvalue(Screen.completedPlans.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.completedPlans.route)
        utils.setReadingplan_search_screen_backHandler(Screen.completedPlans.route)

        completedPlans(mainActivity, navController)
    }
}
