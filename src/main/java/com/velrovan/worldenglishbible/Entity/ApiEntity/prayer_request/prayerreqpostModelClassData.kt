package com.velrovan.worldenglishbible.Entity.ApiEntity.prayer_request

/** A prayer request, with the fields its detail route carries. */
data class prayerreqpostModelClassData(
    val name: String,
    val post_id: String,
    val time_of_post_status: String,
    val count_of_amen: Int,
    val count_of_praying: Int,
    val count_of_command: Int,
    val post_text: String,
    val tags_ids: String,
    val user_id: String,
)
