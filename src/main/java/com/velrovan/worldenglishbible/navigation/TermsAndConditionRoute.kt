/*
 * Shows the terms and conditions screen in the same way as the privacy route. It stores the terms
 * route in findPrevious_Screen and utils.readingplanScreenHandler, and sets screenBackCondition
 * before TermsandCondition composes.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.TermsandCondition
import com.velrovan.worldenglishbible.view.image.findPrevious_Screen
import com.velrovan.worldenglishbible.view.utils

class TermsAndConditionRoute(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // This is the same field the privacy route writes, so whichever of the two screens
        // composed last decides the value left here.
        findPrevious_Screen = Screen.termsandCondition.route
        utils.readingplanScreenHandler = Screen.termsandCondition.route
        utils.screenBackCondition = "termsandConditionScreen"
        TermsandCondition(navController,mainActivity)
    }
}
