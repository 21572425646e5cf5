/*
 * Shows the favourite videos player after setting two shared utils values: the reading-plan
 * handler is set to this route, and the back condition to the video favourites screen.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.utils
import com.velrovan.worldenglishbible.view.video.favvideoplaydemo

internal class VideoFavDestination(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        // This value differs from the reading-plans-description route, so a later Home composition
        // sets the back handler to "Home".
        utils.setReadingplanScreenHandler(Screen.videofav.route)
        utils.setScreenBackCondition("videofavScreen")
        favvideoplaydemo(mainActivity, navController)
    }
}
