/*
 * Draws the search icon ahead of the Search label on the story home top bar, in white to match
 * that label.
 */
package com.velrovan.worldenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.worldenglishbible.R

/**
 * White search icon; its null description gives screen readers no label for it.
 */
@Composable
internal fun BibleStoryHomeSearchIcon() {
    Icon(
        painterResource(R.drawable.search),
        contentDescription = null,
        tint = Color.White,
    )
}
