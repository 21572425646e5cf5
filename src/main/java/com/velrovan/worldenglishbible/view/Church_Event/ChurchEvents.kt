package com.velrovan.worldenglishbible.view.Church_Event

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Church_Event_Home(mainActivity: MainActivity, navController: NavHostController) {
    Page("Church Events", navController) {}
}

@Composable
fun Church_event_details_view(mainActivity: MainActivity, navController: NavHostController, index: String, fromFav: String) {
    Page("Event", navController) {}
}

@Composable
fun Fav_church_event(mainActivity: MainActivity, navController: NavHostController) {
    Page("Favourite Events", navController) {}
}

@Composable
fun MapWithSwitchableProperties(navController: NavHostController) {
    Page("Map", navController) {}
}
