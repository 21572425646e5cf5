/*
 * Keeps the chapter video player in step with the host lifecycle while this composable is shown:
 * ON_RESUME restarts playback, ON_PAUSE pauses it.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

@Composable
fun LifecycleObserverEffect(viewModel: chapterwise_video_viewmodel) {
    val lifecycleOwner: LifecycleOwner? = LocalLifecycleOwner.current
    DisposableEffect(Unit) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    Log.d("VideoPlayer", "Resumed")
                    // Resumes only while the pause screen is hidden, so returning to the app does
                    // not override that screen.
                    if (!viewModel.showPauseScreen) {
                        viewModel.chapterVideoPlayer?.play()
                    }
                }

                Lifecycle.Event.ON_PAUSE -> {
                    viewModel.chapterVideoPlayer?.pause()
                }

                else -> {}
            }
        }
        lifecycleOwner?.lifecycle?.addObserver(observer)
        // On leaving composition the observer is removed and the player paused, so playback does
        // not continue without this screen.
        onDispose {
            lifecycleOwner?.lifecycle?.removeObserver(observer)
            viewModel.chapterVideoPlayer?.pause()
        }
    }
}
