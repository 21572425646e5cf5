/*
 * Draws the share icon at the end of each row in the read list; tapping that row's button shares
 * the story.
 */
package com.velrovan.worldenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.velrovan.worldenglishbible.R

/**
 * No tint is passed, so the icon uses the surrounding content colour.
 */
@Composable
internal fun MarkasreadListShareIcon() {
    Icon(
        painterResource(R.drawable.share),
        contentDescription = "",
    )
}
