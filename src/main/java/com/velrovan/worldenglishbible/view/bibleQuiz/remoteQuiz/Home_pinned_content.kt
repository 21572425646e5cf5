package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.worldenglishbible.R
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * Placeholder text comes from string resources, so it follows the locale.
 */
private val lambda1: @Composable (() -> Unit) = {
    Text(
    text = stringResource(id = R.string.homescreen_textfield_placeholder),
    fontSize= utils.text_size_14.nonScaledSp,
    fontFamily = FontFamily(Font(R.font.regular))
)
}

/**
 * Padding of 30dp on every side of an empty Spacer makes a 60dp by 60dp item, so it adds a 60dp
 * vertical gap.
 */
private val lambda2: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.padding(30.dp)) }

/**
 * Same 60dp gap as the item above.
 */
private val lambda3: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.padding(30.dp)) }

/**
 * Fixed Gray overrides the button's content color; Bold is synthesized from the regular font.
 */
private val lambda4: @Composable (RowScope.() -> Unit) = { Text(
    text = "Cancel",
    color = Color.Gray,
    fontWeight = FontWeight.Bold,
    fontFamily = FontFamily(Font(R.font.regular)),
    fontSize = utils.text_size_16.nonScaledSp
) }

private val lambda5: @Composable (RowScope.() -> Unit) = {
    Text(
        text = "Yes",
        color = Color.White,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = utils.text_size_16.nonScaledSp
    )
}
