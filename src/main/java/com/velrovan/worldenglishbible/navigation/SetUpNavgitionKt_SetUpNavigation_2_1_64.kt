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
import com.velrovan.worldenglishbible.view.fontDecorationScreen

/**
 * Hosts only the font decoration screen and returns the controller that screen navigates with.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun SetUpNavigation(startDestination: String,mainActivity: MainActivity): NavHostController {
    var  navController = rememberNavController()
    // The background is drawn before the paddings, so it also covers the navigation bar and
    // keyboard insets.
    NavHost(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onBackground)
            .navigationBarsPadding()
            .imePadding(),
        navController = navController,
        startDestination = startDestination,
    ) {

        // No back condition is set on entering this destination.
        composable(route = Screen.fontDecorationscreen.route) {
            fontDecorationScreen(mainActivity,navController)
        }


    }

    return navController
}
