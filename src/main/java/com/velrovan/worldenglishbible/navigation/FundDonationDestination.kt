/*
 * Adapts the fundDonation composable into a navigation destination holding the MainActivity and
 * NavHostController it is drawn with.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.fundDonation

internal class FundDonationDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Both stored references are handed over unchanged each time this content composes.
        fundDonation(mainActivity, navController)
    }
}
