/*
 * Maps the festival details destination onto FestivalDetailsScreen, passing only the controller
 * and activity. Unlike the other routes here, it writes no shared utils fields and reads nothing
 * from the back stack entry.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.calendarScreen.FestivalDetailsScreen

class FestivalDetailsRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        FestivalDetailsScreen(navController,mainActivity)
    }
}
