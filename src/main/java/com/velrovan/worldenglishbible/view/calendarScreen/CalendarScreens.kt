package com.velrovan.worldenglishbible.view.calendarScreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    Page("Calendar", navController) {}
}

@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) {
    Page("Festival", navController) {}
}

/** Whether the calendar's info note has shown since the route was entered. */
var calenderAppinfocall = false
