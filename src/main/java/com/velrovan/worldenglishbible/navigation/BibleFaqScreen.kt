/*
 * Adapts the FAQ view to a navigation destination, forwarding the activity and controller captured
 * at construction to BibleFAQ whenever the instance is invoked.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bibleFAQ.BibleFAQ

class BibleFaqScreen(private val mainActivity: MainActivity, private val navController: NavHostController) {
    /**
     * As an operator, an instance is called like a function with the destination's animation scope
     * and back-stack entry.
     */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        BibleFAQ(mainActivity,navController)
    }
}
