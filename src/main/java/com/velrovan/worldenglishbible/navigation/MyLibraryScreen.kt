/*
 * Shows the library view as a navigation destination: it reads the TabIndex argument from the
 * back-stack entry, passes the route and a back-condition key to utils, then composes myLibrary
 * with that tab value.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.myLibrary
import com.velrovan.worldenglishbible.view.utils

class MyLibraryScreen(private val mainActivity: MainActivity, private val navController:NavHostController) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        // The argument is read as a string; if the arguments bundle or the key is absent, toString
        // on null yields the text "null", which is what myLibrary then receives.
        val tabIndex = entry.arguments?.getString("TabIndex").toString()
        utils.setReadingplanScreenHandler(Screen.mylib.route)
        utils.setScreenBackCondition("libScreen")
        myLibrary(mainActivity, navController, tabIndex)
    }
}
