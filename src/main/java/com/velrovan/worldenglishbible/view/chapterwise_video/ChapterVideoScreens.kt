package com.velrovan.worldenglishbible.view.chapterwise_video

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun chapterwise_video(mainActivity: MainActivity, navController: NavHostController, bookNum: String, chapterNum: String, videoId: String) {
    Page("Video", navController) {}
}

@Composable
fun ViewAllVideos(mainActivity: MainActivity, navController: NavHostController, list: ArrayList<Data>) {
    Page("All Videos", navController) {}
}
