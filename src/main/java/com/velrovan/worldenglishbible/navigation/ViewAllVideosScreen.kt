/*
 * Shows a list of chapter videos as a navigation destination. The videoList route argument holds a
 * JSON array that Gson parses into Data objects, and each object is rebuilt with every field
 * passed through stringDecode. The rebuilt list then goes to ViewAllVideos. Nothing is cached, so
 * the parse and decode repeat whenever invoke runs.
 */
package com.velrovan.worldenglishbible.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.google.gson.Gson
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.stringDecode
import com.velrovan.worldenglishbible.view.chapterwise_video.ViewAllVideos

class ViewAllVideosScreen(private val mainActivity: MainActivity,
                          private val navController: NavHostController) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(
        transition: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        // The route must carry the videos as JSON array text under videoList, which Gson then maps
        // onto an array of Data.
        val videoList = entry.arguments?.getString("videoList").toString()
        val videodata = Gson().fromJson(videoList, Array<Data>::class.java)
        // Every field of the passed videos arrives encoded and is decoded here
        val list = ArrayList<Data>()
        // Copies are appended in array order, so a three-element JSON array yields a three-item
        // list in the same sequence.
        for (item in videodata) {
            list.add(Data(
                book_num = stringDecode(item.book_num),
                chapter_id = stringDecode(item.chapter_id),
                id = stringDecode(item.id),
                version_id = stringDecode(item.version_id),
                videoDuration = stringDecode(item.videoDuration),
                video_name = stringDecode(item.video_name),
                video_thumbimage = stringDecode(item.video_thumbimage),
                video_url = stringDecode(item.video_url),
                videouploadtype = stringDecode(item.videouploadtype)
            ))
        }
        // ViewAllVideos receives only the decoded copies, never the raw parsed objects.
        ViewAllVideos(mainActivity,navController,list)
    }
}
