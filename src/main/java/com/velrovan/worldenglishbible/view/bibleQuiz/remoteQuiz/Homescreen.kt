/*
 * Assembles the quiz home. HomeContent supplies the page, the categories and the offline topics.
 * The lambda then appends, in order, the pinned section, recent results and an Exit button. The
 * category list HomeContent reads is passed on to homePinned.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import androidx.compose.material.Button
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * White Exit text for the button that leaves the quiz home.
 */
private val exitLabel: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Exit",
        fontSize = utils.text_size_18.nonScaledSp,
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

@Composable
fun Homescreen(navController: NavHostController, mainActivity: MainActivity) {
    HomeContent(navController) { cats ->
        homePinned(navController, cats)
        homeRecent(navController)
        // inclusive = true pops the quizHome entry itself along with everything above it.
        item { Button({ navController.popBackStack(Screen.quizHome.route, true) }) { exitLabel() } }
    }
}
