/*
 * Logs a debug message once, when this composable leaves composition; nothing happens while it is
 * shown.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun LogDisposableEffect() {
    DisposableEffect(Unit) {
        onDispose {
            Log.d("VideoPlayer", "DisposableEffect")
        }
    }
}
