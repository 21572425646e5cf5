package com.velrovan.worldenglishbible.view.readingplans

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    Page("Reading Plans", navController) {}
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    Page("All Plans", navController) {}
}

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    Page("Plans", navController) {}
}

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    Page("Plan", navController) {}
}

@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("My Plans", navController) {}
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    Page("Completed Plans", navController) {}
}

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Search Plans", navController) {}
}
