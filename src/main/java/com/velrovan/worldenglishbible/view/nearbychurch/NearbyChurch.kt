package com.velrovan.worldenglishbible.view.nearbychurch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun FHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Nearby Churches", navController) {}
}

@Composable
fun description_page(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church", navController) {}
}

@Composable
fun nearbychurchDescriptionFromMyLib(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church", navController) {}
}

@Composable
fun Event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String) {
    Page("Event", navController) {}
}

/** Whether the location-is-off dialog shows. */
val gpsDisable = mutableStateOf(false)
