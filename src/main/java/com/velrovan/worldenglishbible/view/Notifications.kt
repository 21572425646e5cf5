package com.velrovan.worldenglishbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun notificationScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Notifications", navController) {}
}

@Composable
fun NotificationHistory(mainActivity: MainActivity, navController: NavHostController) {
    Page("Notification History", navController) {}
}
