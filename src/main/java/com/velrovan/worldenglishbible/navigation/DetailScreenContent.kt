/*
 * Turns a detail route's arguments into parameters for DetailScreen: invoke reads five string
 * arguments from the back-stack entry and passes them, with the stored activity and controller, to
 * the screen.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.bible_story.DetailScreen

internal class DetailScreenContent(
    private val mainActivity: MainActivity,
    private val navController: NavHostController
) {
    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // Calling toString on a nullable String yields the text "null" when the bundle or key is
        // missing, so DetailScreen always gets a non-null string and a missing qid arrives as
        // "null".
        val qid = entry.arguments?.getString("qid").toString()
        val index = entry.arguments?.getString("index").toString()
        // This key must match the route's argument name exactly as spelled here.
        val isSubCategoryAvailable = entry.arguments?.getString("is_sub_category_avalilable").toString()
        val subCatIndex = entry.arguments?.getString("subcatindex").toString()
        val questionVersion = entry.arguments?.getString("question_version").toString()

        DetailScreen(mainActivity, navController, qid, index, isSubCategoryAvailable, subCatIndex, questionVersion)
    }
}
