/*
 * Lists the videos whose ids are in the favVideos store entry. A shimmer placeholder shows until
 * the list is built, and a message shows when the list is empty. Tapping a card plays that video
 * through navController.play with its book, chapter and video ids.
 */
package com.velrovan.worldenglishbible.view.video

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.Data
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.view.chapterwise_video.SecondSpacerItem
import com.velrovan.worldenglishbible.view.chapterwise_video.ShimmerLazyColumnContent
import com.velrovan.worldenglishbible.view.chapterwise_video.VideoCard
import com.velrovan.worldenglishbible.view.chapterwise_video.isTab
import com.velrovan.worldenglishbible.view.chapterwise_video.play
import com.velrovan.worldenglishbible.view.chapterwise_video.videos

@Composable
fun favvideoplaydemo(mainActivity: MainActivity, navController: NavHostController) {
    // null means not loaded yet and drives the shimmer, while an empty list means loaded with no
    // favourites.
    var favs by remember { mutableStateOf<List<Data>?>(null) }
    // Runs once when the screen enters composition, so favourites changed elsewhere show up only
    // when the screen is opened again.
    LaunchedEffect(Unit) { favs = videos().filter { Store.has("favVideos", it.id) } }
    Page("Favourite Videos", navController, scroll = false) {
        if (favs?.isEmpty() == true) Text("No favourite videos yet")
        LazyColumn {
            val list = favs
            if (list == null) ShimmerLazyColumnContent(Color.Gray)(this)
            else list.forEach {
                item { VideoCard(it.video_name, it.videoDuration, { navController.play(it.book_num, it.chapter_id, it.id) }) }
                // Each card is followed by its own spacer item, sized according to isTab.
                item(content = SecondSpacerItem(mainActivity.isTab))
            }
        }
    }
}
