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
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.SearchScreen
import com.velrovan.worldenglishbible.view.utils

/**
 * Builds a NavHost with only the search destination and returns its controller, so callers
 * navigate on the same back stack this host renders.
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


        // The content lambda runs on every recomposition, so the back condition is set again each
        // time, not only on first entry.
        composable(route = Screen.serachScreen.route) {
            utils.setScreenBackCondition("serachScreen")
            SearchScreen(navController,mainActivity)
        }
    }

    return navController
}
