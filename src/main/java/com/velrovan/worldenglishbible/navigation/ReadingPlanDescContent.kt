/*
 * Shows the reading plan description screen as a navigation destination: invoke passes this
 * screen's route to three utils setters, then composes readingplandesc with the stored activity
 * and nav controller.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.readingplans.readingplandesc
import com.velrovan.worldenglishbible.view.utils

class ReadingPlanDescContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
){
    @Composable

    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        utils.setReadingplanScreenHandler(Screen.readingplansdesc.route)
        // Unlike the plan list destinations, this one calls setScreenBackCondition and does not
        // call setVersereadscreenvalue or setScreenHandling_variableForReadingPlans.
        utils.setScreenBackCondition(Screen.readingplansdesc.route)

        utils.setReadingplan_search_screen_backHandler(Screen.readingplansdesc.route)
        readingplandesc(mainActivity, navController)

    }
}
