package com.velrovan.worldenglishbible.navigation

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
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
import com.velrovan.worldenglishbible.view.newSettingScreen
import com.velrovan.worldenglishbible.view.utils

/**
 * Hosts the settings screen with a left slide-in whose speed depends on the screen the user came
 * from.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun SetUpNavigation(startDestination: String,mainActivity: MainActivity): NavHostController {
    var  navController = rememberNavController()
    NavHost(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onBackground)
            .navigationBarsPadding()
            .imePadding(),
        navController = navController,
        startDestination = startDestination,
    ) {

        // Only the enter transition is overridden; exit and pop transitions keep the NavHost
        // defaults.
        composable(
            route = Screen.newSettingScreen.route,
            enterTransition = {
                when (initialState.destination.route) {
                    // Coming from home or favourites, the slide takes 200 ms. Any other origin
                    // takes 300 ms, including a null initial route.
                    Screen.home.route, Screen.fav.route
                    -> {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(200)
                        )
                    }

                    else -> {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(300)
                        )
                    }
                }
            },
        ) {
            // The back condition is the route constant itself, so renaming the route also changes
            // this key.
            utils.setScreenBackCondition(Screen.newSettingScreen.route)
            newSettingScreen(mainActivity,navController)
        }
    }

    return navController
}
