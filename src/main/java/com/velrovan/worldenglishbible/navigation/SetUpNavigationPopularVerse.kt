/*
 * Turns the popular-verse route's two category arguments into plain strings and passes them to
 * Popularverse. SetUpNavigation builds one wrapper per composition of the popularVerse destination
 * and calls invoke with the back stack entry, which is the only parameter used.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.Popularverse.Popularverse

class SetUpNavigationPopularVerse(
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // Both arguments arrive as strings. A missing one becomes the literal text "null", not an
        // empty string.
        val category = it.arguments?.getString("category").toString()
        val categoryname = it.arguments?.getString("categoryname").toString()
        // Order matters: category goes before categoryname, and both are positional.
        Popularverse(mainActivity, navController, category, categoryname)

    }
}
