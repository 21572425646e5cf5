/*
 * Shows the calendar screen as a navigation destination. Each time the composable body runs, it
 * records this screen in shared utils fields, clears calenderAppinfocall, and then hands the
 * activity and controller to sample_calendar.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.calendarScreen.calenderAppinfocall
import com.velrovan.worldenglishbible.view.calendarScreen.sample_calendar
import com.velrovan.worldenglishbible.view.utils

class CalendarRoute(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.CalendarScreen.route
        utils.screenBackCondition = "CalendarScreen"
        // The flag is reset before sample_calendar composes, so that composable sees false on
        // every run of this route.
        calenderAppinfocall = false
        sample_calendar(mainActivity,navController)
    }
}
