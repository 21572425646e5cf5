/*
 * Shows the image list for one category: invoke records the imageshow route as both the previous
 * screen and the reading plan handler, sets the "ImageScreen" back condition, reads the category
 * id and name from the route arguments, then renders images.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.image.images
import com.velrovan.worldenglishbible.view.image.setFindPrevious_Screen
import com.velrovan.worldenglishbible.view.utils

internal class SetUpNavigationImages(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope:AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        setFindPrevious_Screen(Screen.imageshow.route)
        utils.setReadingplanScreenHandler(Screen.imageshow.route)
        utils.setScreenBackCondition("ImageScreen")
        // Calling toString on a null result gives the text "null" instead of throwing, so a
        // missing argument reaches images as that string.
        val imageCategoryId =
            backStackEntry.arguments?.getString("imagecategoryid").toString()
        val imageCategoryName =
            backStackEntry.arguments?.getString("imagecategoryname").toString()

        images(mainActivity,navController, imageCategoryId,imageCategoryName)

    }
}
