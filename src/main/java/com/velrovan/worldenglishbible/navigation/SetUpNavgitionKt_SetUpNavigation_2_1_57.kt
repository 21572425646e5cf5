package com.velrovan.worldenglishbible.navigation

import android.annotation.SuppressLint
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
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.SearchView
import com.velrovan.worldenglishbible.view.utils

/**
 * Hosts the quiz search view. Its route must supply both "quizid" and "heading" as string
 * arguments.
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


        // Both arguments are declared as strings, so SearchView gets them unparsed; a numeric quiz
        // id stays text here.
        composable(
            route = Screen.serachviewScreen.route,
            arguments = listOf(
                navArgument("quizid") { type = NavType.StringType },
                navArgument("heading") { type = NavType.StringType }

            )
        ) {
            utils.setScreenBackCondition("serachviewScreen")
            // a missing argument value is passed on as the text "null"
            val quizId = it.arguments!!.getString("quizid").toString()
            // `!!` throws if the entry carries no arguments bundle at all.
            val quizHeading = it.arguments!!.getString("heading").toString()
            SearchView(navController,mainActivity,quizId,quizHeading)
        }
    }

    return navController
}
