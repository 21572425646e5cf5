package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Null contentDescription makes accessibility services treat the arrow as decorative; AutoMirrored
 * flips it in right-to-left layouts.
 */
private val lambda1: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
        contentDescription = null,
        tint = Color.White
    )
}

/**
 * No color is given, so the text takes the button's content color.
 */
private val lambda2: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Try Again",
        fontSize = utils.text_size_18.nonScaledSp,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
