package com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.chapterwise_videos

/** A chapter's video; every field is text, as the View all route carries it. */
data class Data(
    val book_num: String,
    val chapter_id: String,
    val id: String,
    val version_id: String,
    val videoDuration: String,
    val video_name: String,
    val video_thumbimage: String,
    val video_url: String,
    val videouploadtype: String = "",
)
