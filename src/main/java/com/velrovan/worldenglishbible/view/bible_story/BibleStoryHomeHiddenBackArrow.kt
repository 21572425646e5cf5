/*
 * Draws an invisible back arrow for the story home top bar when nothing lies behind it on the back
 * stack, so the title stays where it would be.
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
 * Same icon and size as the white back arrow, but tinted transparent, so it fills that space while
 * staying invisible.
 */
@Composable
internal fun BibleStoryHomeHiddenBackArrow() {
    // A transparent tint still lays the icon out at full size.
    Icon(
        Icons.AutoMirrored.Filled.KeyboardArrowLeft,
        contentDescription = null,
        modifier = Modifier.size(Dp(utils.iconfortopbar)),
        tint = Color.Transparent,
    )
}
