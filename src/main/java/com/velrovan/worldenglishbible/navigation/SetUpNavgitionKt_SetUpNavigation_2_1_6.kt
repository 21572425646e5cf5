package com.velrovan.worldenglishbible.navigation

import android.annotation.SuppressLint
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.image.favouritequotes
import com.velrovan.worldenglishbible.view.utils

/**
 * Hosts the quote details screen, addressed by an "index" route argument.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun SetUpNavigation(startDestination: String,mainActivity: MainActivity): NavHostController {
    var  navController = rememberNavController()
    NavHost(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onBackground)
            .navigationBarsPadding()
            .imePadding(),
        navController = navController,
        startDestination = startDestination,

        ) {
        // With ExitTransition.None, leaving this screen removes it without an exit animation.
        composable(
            route = Screen.quotesdetails.route,
            arguments = listOf(navArgument("index") { type = NavType.StringType }),
            exitTransition = {
                ExitTransition.None
            },
        ) { backStackEntry ->
            utils.ReadingplanScreenHandler = Screen.fav.route
            // Both this value and the handler set just above point at the favourites screen, not
            // at quotesdetails.
            utils.setScreenBackCondition("FavScreen")
            // The index stays a string. A missing value arrives as the text "null", and `!!`
            // throws if there is no arguments bundle.
            val index = backStackEntry.arguments!!.getString("index").toString()
            favouritequotes(navController,mainActivity,index)
        }

    }
    return navController
}
