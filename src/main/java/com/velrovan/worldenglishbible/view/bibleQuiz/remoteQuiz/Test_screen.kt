package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Black overrides the button's content color; the literal label is not read from resources.
 */
private val lambda1: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Back to home",
        color = Color.Black,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.text_size_18.nonScaledSp
    )
}

/**
 * Unlike the label above, this one comes from string resources and is drawn in White.
 */
private val lambda2: @Composable (RowScope.() -> Unit) = {
    Text(
        text = stringResource(id = R.string.back_levels),
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.text_size_18.nonScaledSp
    )
}

@Composable
fun TestScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcat1: String, subcat2: String, questionCatName: String, difficultLevel: String) {
    Page("Test", navController) {}
}
