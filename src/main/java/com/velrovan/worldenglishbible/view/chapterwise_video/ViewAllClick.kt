/*
 * Copies each related video into a chapterwise_videos Data record, serializes the list to JSON
 * with Gson and hands the string to onClickViewAll.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

import com.google.gson.Gson
import com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.relatedvideos.related_videos
import com.velrovan.worldenglishbible.commonUI.stringEncoder

fun ViewAllClick(onClickViewAll: (String) -> Unit) {
    val videos =
        (relatedVideo.second as related_videos).data.map {
            // Every field goes through stringEncoder, so the JSON carries encoded values.
            com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data(
                book_num = stringEncoder(it.book_num),
                chapter_id = stringEncoder(it.chapter_id),
                id = stringEncoder(it.id),
                version_id = stringEncoder(it.version_id),
                videoDuration = stringEncoder(it.videoDuration),
                video_name = stringEncoder(it.video_name),
                video_thumbimage = stringEncoder(it.video_thumbimage),
                video_url = stringEncoder(it.video_url)
            )
        }
    onClickViewAll(Gson().toJson(videos) ?: "")
}
