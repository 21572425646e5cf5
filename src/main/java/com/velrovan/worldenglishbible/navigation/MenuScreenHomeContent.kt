/*
 * Prepares shared state for the menu destination and then draws menuscreenHome: it points the
 * reading plan handler at the menu route, records the back handler and back condition, clears the
 * one-time-call flag and the demo URL, and passes a remembered session-check state down.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.menuscreenHome
import com.velrovan.worldenglishbible.view.setDemourl
import com.velrovan.worldenglishbible.view.setOneTimeCall
import com.velrovan.worldenglishbible.view.utils

internal class MenuScreenHomeContent(
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) {
    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
    @Composable
    internal operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        // These setters run on each recomposition, so the shared values are reset every time this
        // destination redraws, not only on entry.
        utils.setReadingplanScreenHandler(Screen.hambarMenuScreen.route)
        utils.setScreenBackHandler("Menu")
        setOneTimeCall(false)
        utils.setScreenBackCondition("menuscreenHome")
        // remember keeps the same state holder across recompositions, so changes that
        // menuscreenHome makes to it survive redraws of this destination.
        val menuSessionCheck = remember { mutableStateOf("") }
        setDemourl("")
        menuscreenHome(navController, mainActivity, menuSessionCheck)
    }
}
