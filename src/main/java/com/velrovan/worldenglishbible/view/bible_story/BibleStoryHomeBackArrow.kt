/*
 * Draws the white back arrow that the story home top bar shows when a screen lies behind it on the
 * back stack.
 */
package com.velrovan.worldenglishbible.view.bible_story

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velrovan.worldenglishbible.view.utils

/**
 * Top-bar back arrow sized by utils.iconfortopbar in dp; the auto-mirrored icon flips for
 * right-to-left layouts.
 */
@Composable
internal fun BibleStoryHomeBackArrow() {
    // The null content description leaves the arrow without an accessibility label of its own.
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(Dp(utils.iconfortopbar)),
        tint = Color.White,
    )
}
