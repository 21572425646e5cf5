/*
 * Shows the privacy policy screen after recording it as current in three shared places:
 * utils.readingplanScreenHandler, utils.screenBackCondition and findPrevious_Screen from the image
 * package. All three are written before Privacypolicy composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.Privacypolicy
import com.velrovan.worldenglishbible.view.image.findPrevious_Screen
import com.velrovan.worldenglishbible.view.utils

class PrivacyRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        utils.readingplanScreenHandler = Screen.privacy.route
        utils.screenBackCondition = "privacyScreen"
        // Of these routes, only this one and the terms route write findPrevious_Screen, each
        // storing its own route.
        findPrevious_Screen = Screen.privacy.route
        Privacypolicy(navController,mainActivity)
    }
}
