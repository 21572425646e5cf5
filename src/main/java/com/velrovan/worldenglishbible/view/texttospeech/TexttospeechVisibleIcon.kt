/*
 * Draws a white play icon whose content description, "Read aloud", is what accessibility services
 * announce.
 */
package com.velrovan.worldenglishbible.view.texttospeech

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The read-aloud button's icon. */
@Composable
fun texttospeechVisibleIcon() {
    Icon(Icons.Filled.PlayArrow, "Read aloud", tint = Color.White)
}
