package com.velrovan.worldenglishbible.view.AlarmScreens

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun AlarmHomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Prayer Alarms", navController) {}
}

@Composable
fun AlarmEditScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Alarm", navController) {}
}

@Composable
fun AlarmTriggerScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Alarm", navController) {}
}
