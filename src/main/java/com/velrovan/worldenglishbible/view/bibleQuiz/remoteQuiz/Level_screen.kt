package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * The RowScope receiver fits a button content slot; the literal text is not looked up from
 * resources.
 */
private val lambda1: @Composable (RowScope.() -> Unit) = { Text(
    text = "Try Again",
    fontSize = utils.text_size_18.nonScaledSp,
    fontFamily = FontFamily(Font(R.font.regular)),
) }

@Composable
fun LevelScreen(navController: NavHostController, mainActivity: MainActivity, heading: String, subcatid: String, catname: String, catid: String) {
    Page("Levels", navController) {}
}
