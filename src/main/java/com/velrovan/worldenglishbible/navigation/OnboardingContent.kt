/*
 * Shows the onboarding flow as a destination. It first registers the onboarding route with the
 * reading plan handler and sets the back condition tag, then composes the onboarding view with the
 * controller and activity.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.onboarding
import com.velrovan.worldenglishbible.view.utils

internal class OnboardingContent(private val navController: NavHostController, private val mainActivity: MainActivity) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
	 // Both utils calls sit in the composable body, so they repeat on each recomposition before
	 // the onboarding view is drawn.
	 utils.setReadingplanScreenHandler(Screen.onboard.route)
            utils.setScreenBackCondition("SplashScreen")

            //---------Onboarding-------------------------------------------------------
            onboarding(navController, mainActivity)
  }
}
