/*
 * Fades the centred app title in over 1200 ms, then sends the user to either onboarding or the
 * start route and replaces the back stack. The fade and the navigation share one LaunchedEffect,
 * so navigate runs only after animateTo has finished.
 */
package com.velrovan.worldenglishbible.view.splashscreens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.startRoute

/** The app's name fading in; then onboarding on the first run, afterwards the start screen. */
@Composable
fun AnimationScreen(navController: NavHostController, mainActivity: MainActivity) {
    // remember keeps one Animatable across recompositions, and each frame of animateTo recomposes
    // the Text with the new alpha.
    val alpha = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        alpha.animateTo(1f, tween(1200))
        // While the onboarded entry in Store reads empty, the onboard route is chosen.
        val next = if (Store.get("onboarded").isEmpty()) Screen.onboard.route else startRoute()
        // popUpTo(0) clears the back stack, so Back cannot return to this screen.
        navController.navigate(next) { popUpTo(0) }
    }
    Box(Modifier.fillMaxSize(), Alignment.Center) {
        Text("World English Bible", Modifier.alpha(alpha.value), fontSize = 28.sp)
    }
}
