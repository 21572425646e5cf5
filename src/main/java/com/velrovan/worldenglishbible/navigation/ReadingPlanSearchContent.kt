/*
 * Shows the reading plan search screen as a navigation destination: invoke hands this screen's
 * route to three utils setters and then composes readingplansearchScreen with the activity and nav
 * controller from the constructor.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.readingplans.readingplansearchScreen
import com.velrovan.worldenglishbible.view.utils

class ReadingPlanSearchContent(

    private val mainActivity: MainActivity,
    private val navController: NavHostController
){

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {

        // This destination skips setReadingplan_search_screen_backHandler, which the other reading
        // plan destinations call with their own route.
        utils.setReadingplanScreenHandler(Screen.readingplansearchScreen.route)
        utils.setVersereadscreenvalue(Screen.readingplansearchScreen.route)
        utils.setScreenHandling_variableForReadingPlans(Screen.readingplansearchScreen.route)

        readingplansearchScreen(mainActivity, navController)

    }
}
