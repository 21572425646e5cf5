/*
 * Plays radio stations listed in an asset through one media player that lives as long as the FM
 * screen. Picking a station passes its stream to the player and shows play and pause controls for
 * that station.
 */
package com.velrovan.worldenglishbible.view.FM

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Station
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.view.chapterwise_video.PlayPause
import com.velrovan.worldenglishbible.view.chapterwise_video.start

/** The radio's player while the FM screen shows. */
var fmPlayer: ExoPlayer? = null

@Composable
fun FM(mainActivity: MainActivity, navController: NavHostController) {
    var station by remember { mutableStateOf<Station?>(null) }
    var paused by remember { mutableStateOf(false) }
    // remember builds the player once per visit and also stores it in the top-level fmPlayer.
    val player = remember { ExoPlayer.Builder(mainActivity).build().also { fmPlayer = it } }
    // Leaving the screen releases the player, so its playback ends with the screen.
    DisposableEffect(Unit) { onDispose { player.release() } }
    Page("FM Radio", navController) {
        station?.let {
            Text("Now playing: " + it.name)
            PlayPause(player, paused) { paused = it }
        }
        remember { asset<List<Station>>("fm.json") }.forEach {
            // paused is reset so the controls treat the newly picked station as playing.
            Item(it.name) { player.start(it.stream); station = it; paused = false }
        }
    }
}
