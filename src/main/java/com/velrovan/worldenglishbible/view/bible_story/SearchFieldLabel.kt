/*
 * Supplies the label of the story search field. Its fixed black matches the black text colour the
 * search screen gives the field on a white background.
 */
package com.velrovan.worldenglishbible.view.bible_story

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.worldenglishbible.nonScaledSp
import com.velrovan.worldenglishbible.view.utils

/**
 * The label takes the rateus_content size through nonScaledSp, drawn in fixed black.
 */
@Composable
internal fun SearchFieldLabel() {
    Text(
        "Search",
        color = Color.Black,
        fontSize = utils.rateus_content.nonScaledSp,
    )
}
