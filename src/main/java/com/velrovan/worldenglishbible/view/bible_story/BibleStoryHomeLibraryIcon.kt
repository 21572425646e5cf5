/*
 * Draws the library icon ahead of the Library label on the story home top bar, in white to match
 * that label.
 */
package com.velrovan.worldenglishbible.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.velrovan.worldenglishbible.R

/**
 * White library icon; its null description gives screen readers no label for it.
 */
@Composable
internal fun BibleStoryHomeLibraryIcon() {
    Icon(
        painterResource(R.drawable.ic_my_library),
        contentDescription = null,
        tint = Color.White,
    )
}
