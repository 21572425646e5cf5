/*
 * Shows the home route. It records this screen in the shared utils state, then reads four string
 * arguments from the back stack entry and hands them to Home. The ads loader is emitted after
 * Home. Because invoke is an extension on AnimatedContentScope, it is called with the scope as its
 * receiver.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.home.AutoIntertialAdsLoader
import com.velrovan.worldenglishbible.view.home.Home
import com.velrovan.worldenglishbible.view.utils

internal class HomeDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        utils.setScreenBackCondition("HomeScreen")

        // The back handler stays as it is while the reading-plan handler holds the
        // reading-plans-description route. Any other value, such as the video favourites route,
        // resets it to "Home".
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route)
            utils.setScreenBackHandler("Home")

        // A missing bundle or key arrives as the string "null", not as null.
        val counter = backStackEntry.arguments?.getString("counter").toString()
        val chap = backStackEntry.arguments?.getString("chap").toString()
        val bookname = backStackEntry.arguments?.getString("bookname").toString()
        val versecount = backStackEntry.arguments?.getString("versecount").toString()
        Home(mainActivity, navController, counter, chap, bookname, versecount)
        AutoIntertialAdsLoader()
    }
}
