package com.velrovan.worldenglishbible.navigation

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.versecompare.versecompare

/**
 * Hosts only the verse comparison screen and returns the controller it navigates with.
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


        // No back condition is set on entering this destination. Note that versecompare takes
        // mainActivity first, then the controller.
        composable(route = Screen.VerseCompare.route) {
            versecompare(mainActivity,navController)
        }
    }

    return navController
}
