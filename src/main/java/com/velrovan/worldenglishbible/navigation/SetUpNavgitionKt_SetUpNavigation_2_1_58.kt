package com.velrovan.worldenglishbible.navigation

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.NotificationViewScreen
import com.velrovan.worldenglishbible.view.utils

/**
 * Hosts only the notification view. The controller handed to that screen is the one returned here,
 * so its navigation acts on this host.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun SetUpNavigation(startDestination: String,mainActivity: MainActivity): NavHostController {
    var  navController = rememberNavController()
    // The background comes before the inset paddings, so the onBackground color also fills the
    // area behind the navigation bar and the keyboard.
    NavHost(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onBackground)
            .navigationBarsPadding()
            .imePadding(),
        navController = navController,
        startDestination = startDestination,
    ) {

        composable(route = Screen.notficationViewScreen.route) {
            utils.setScreenBackCondition("notficationViewScreen")
            NotificationViewScreen(navController,mainActivity)
        }
    }

    return navController
}
