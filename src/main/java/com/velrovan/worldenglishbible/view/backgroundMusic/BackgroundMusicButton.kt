/*
 * Plays and pauses a looping tone, and releases the player when the button leaves composition.
 */
package com.velrovan.worldenglishbible.view.backgroundMusic

import android.media.MediaPlayer
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.velrovan.worldenglishbible.R

/** Plays and pauses a looping tune (made on the first play); it shows ♪ while paused and ❚❚ while playing. */
@Composable
fun backgroundMusicButton() {
    val context = LocalContext.current
    var state by remember { mutableStateOf(BackgroundMusicState.Pause) }
    // Wrapping lazy in remember means the MediaPlayer is made only on the first tap and then kept
    // across recompositions.
    val player = remember { lazy { MediaPlayer.create(context, R.raw.tone).apply { isLooping = true } } }
    // isInitialized stops disposal from creating a player just to release it when the button was
    // never tapped.
    DisposableEffect(player) { onDispose { if (player.isInitialized()) player.value.release() } }
    IconButton({
        // The also blocks start or pause the player while the next state is chosen, so state and
        // sound change together.
        state = if (state == BackgroundMusicState.Play) BackgroundMusicState.Pause.also { player.value.pause() } else BackgroundMusicState.Play.also { player.value.start() }
    }) { Text(if (state == BackgroundMusicState.Play) "❚❚" else "♪", fontSize = 22.sp) }
}
