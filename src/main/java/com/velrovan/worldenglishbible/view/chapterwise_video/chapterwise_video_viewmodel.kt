/*
 * Holds the chapter video screen's view model, the player start and Play/Pause helpers, and the
 * shared related-video state. The view model keeps one ExoPlayer across recompositions and
 * releases it in onCleared. Its pause flag and durations are Compose state, so the screen updates
 * when they change.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.velrovan.worldenglishbible.MainActivity

/** Which duration of the playing video. */
enum class DURATION { CURRENT, TOTAL }

/** The chapter video player's state: the player, the user's pause, the durations. */
class chapterwise_video_viewmodel : ViewModel() {
    var chapterVideoPlayer: ExoPlayer? = null
    var showPauseScreen by mutableStateOf(false)
    /**
     * A state map, so each DurationUpdate recomposes the readers of GetDuration.
     */
    private val durations = mutableStateMapOf<DURATION, Long>()

    fun DurationUpdate(duration: DURATION, value: Long) { durations[duration] = value }
    /**
     * Returns 0 until the first update for that key.
     */
    fun GetDuration(duration: DURATION): Long = durations[duration] ?: 0L

    override fun onCleared() { chapterVideoPlayer?.release() }
}

/** Plays url from the start. */
fun ExoPlayer.start(url: String) = apply { setMediaItem(MediaItem.fromUri(url)); prepare(); play() }

/** Play / Pause: resumes or pauses player and hands on the new paused state. */
@Composable
fun PlayPause(player: ExoPlayer?, paused: Boolean, set: (Boolean) -> Unit) =
    Button({ if (paused) player?.play() else player?.pause(); set(!paused) }) { Text(if (paused) "Play" else "Pause") }

/**
 * A smallest width of 600dp or more counts as a tablet, whatever the orientation.
 */
val MainActivity.isTab get() = resources.configuration.smallestScreenWidthDp >= 600

/** The related videos: whether they are loaded, and the related_videos once they are. */
var relatedVideo by mutableStateOf<Pair<Boolean, Any?>>(false to null)

/** A grey placeholder where a video card will show. */
@Composable
fun RelatedVideoShimmer(themeColor: Color) {
    // The placeholder colour is the caller's, at 30% opacity.
    Box(Modifier.size(160.dp, 90.dp).background(themeColor.copy(alpha = 0.3f)))
}
