/*
 * Models the related-videos response, a list of chapter videos whose fields all arrive as text and
 * which, unlike the View all items, carry no upload type.
 */
package com.velrovan.worldenglishbible.Entity.ApiEntity.chapterwisevideo.relatedvideos

/** The videos related to the playing one. */
data class related_videos(val data: List<Data>)

data class Data(
    val book_num: String,
    val chapter_id: String,
    val id: String,
    val version_id: String,
    val videoDuration: String,
    val video_name: String,
    val video_thumbimage: String,
    val video_url: String,
)
