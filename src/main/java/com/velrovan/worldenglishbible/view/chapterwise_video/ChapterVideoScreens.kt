/*
 * Plays a chapter video with its related videos, and lists videos with favourite toggles. The
 * player lives in chapterwise_video_viewmodel, so recompositions reuse it, and the view model
 * releases it. A polling loop reports the player's position and length through the update
 * reference, and the time line reads them back through the duration reference. Related videos go
 * through the shared relatedVideo state, which is reset to not loaded and then filled with the
 * same book's other videos; this switches the row from placeholders to cards.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.commonUI.themeColor
import com.velrovan.worldenglishbible.navigation.Screen
import kotlinx.coroutines.delay

/** Every video the app holds. */
fun videos() = asset<related_videos>("videos.json").data

/** A video: placeholder thumbnail, name, duration, then what follows (a favourite button). */
@Composable
fun VideoCard(name: String, duration: String, onClick: () -> Unit, end: @Composable () -> Unit = {}) {
    Card(Modifier.clickable(onClick = onClick)) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(64.dp, 36.dp).background(Color(themeColor.intValue)))
            Column(Modifier.padding(horizontal = 8.dp)) { Text(name, fontWeight = FontWeight.Bold); Text(duration) }
            end()
        }
    }
}

fun NavHostController.play(book: String, chapter: String, id: String) = navigate(Screen.chapterVideo.go(book, chapter, id))

/**
 * Milliseconds as minutes:seconds, so 125000 gives 2:05; minutes are not capped at 59.
 */
private fun time(ms: Long) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)

@Composable
fun chapterwise_video(mainActivity: MainActivity, navController: NavHostController, bookNum: String, chapterNum: String, videoId: String) {
    val all = remember { videos() }
    // An exact id match wins; otherwise the first video for the book and chapter is taken.
    val video = all.firstOrNull { it.id == videoId } ?: all.firstOrNull { it.book_num == bookNum && it.chapter_id == chapterNum }
        ?: return Page("Video", navController) { Text("No video for this chapter yet") }
    val viewModel: chapterwise_video_viewmodel = viewModel()
    val update = DurationUpdateReference(viewModel)
    val duration = GetDurationReference(viewModel)
    // Created and started only when the view model holds none, so recomposition does not restart
    // playback.
    val player = viewModel.chapterVideoPlayer
        ?: ExoPlayer.Builder(mainActivity).build().start(video.video_url).also { viewModel.chapterVideoPlayer = it }
    LifecycleObserverEffect(viewModel)
    LogDisposableEffect()
    // Keyed on the video id, so a new video restarts the loading and the polling. Leaving
    // composition cancels the loop at its delay.
    LaunchedEffect(video.id) {
        // Resetting first makes the row show placeholders while the list is rebuilt.
        relatedVideo = false to null
        relatedVideo = true to related_videos(videos().filter { it.book_num == video.book_num && it.id != video.id })
        while (true) {
            update(DURATION.CURRENT, player.currentPosition)
            // The player's duration is negative until it is known; clamping it to 0 lets the
            // display fall back to the listed length.
            update(DURATION.TOTAL, player.duration.coerceAtLeast(0))
            delay(1000)
        }
    }
    Page("Video", navController) {
        Box(Modifier.fillMaxWidth().aspectRatio(16 / 9f).background(Color.Black), Alignment.Center) {
            // The SurfaceView is created once and handed to the player as its output.
            AndroidView({ SurfaceView(it).also(player::setVideoSurfaceView) }, Modifier.matchParentSize())
            if (viewModel.showPauseScreen) Text("Paused")
        }
        Text(video.video_name, fontWeight = FontWeight.Bold)
        val total = duration(DURATION.TOTAL)
        // Until the player knows the length, the total shown is the video's listed videoDuration.
        Text(time(duration(DURATION.CURRENT)) + " / " + if (total > 0) time(total) else video.videoDuration)
        PlayPause(player, viewModel.showPauseScreen) { viewModel.showPauseScreen = it }
        Row {
            Text("Related videos", Modifier.weight(1f))
            // View all appears only after the related videos are loaded.
            if (relatedVideo.first) Text("View all", Modifier.clickable { ViewAllClick { navController.navigate(Screen.viewAllVideos.go(it)) } })
        }
        LazyRow {
            if (!relatedVideo.first) ShimmerLazyRowContent(Color.Gray)(this)
            else (relatedVideo.second as related_videos).data.forEach {
                item { VideoCard(it.video_name, it.videoDuration, { navController.play(it.book_num, it.chapter_id, it.id) }) }
                // A spacer item follows every card, sized by whether the device is a tablet.
                item(content = SpacerItem(mainActivity.isTab))
            }
        }
    }
}

@Composable
fun ViewAllVideos(mainActivity: MainActivity, navController: NavHostController, list: ArrayList<Data>) {
    Page("All Videos", navController) {
        list.forEach {
            // Each row seeds its icon from Store. The value that Store.toggle returns becomes the
            // new state, so the heart flips without rereading the store.
            var fav by remember { mutableStateOf(Store.has("favVideos", it.id)) }
            VideoCard(it.video_name, it.videoDuration, { navController.play(it.book_num, it.chapter_id, it.id) }) {
                IconButton({ fav = Store.toggle("favVideos", it.id) }) {
                    Icon(if (fav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite")
                }
            }
            Spacer(Modifier.padding(4.dp))
        }
    }
}
