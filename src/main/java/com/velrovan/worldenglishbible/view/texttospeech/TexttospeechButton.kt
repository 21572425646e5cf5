/*
 * Builds a composable icon button that flips a caller-owned visibility flag on each press.
 */
package com.velrovan.worldenglishbible.view.texttospeech

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Writing to the shared MutableState makes composables that read it recompose, so the caller sees
 * each toggle.
 */
fun texttospeechButton(visible: MutableState<Boolean>): @Composable () -> Unit = {
    IconButton(
        // click handler is remembered across recompositions
        onClick = remember { { visible.value = !visible.value } }
    ) {
        texttospeechVisibleIcon()
    }
}
