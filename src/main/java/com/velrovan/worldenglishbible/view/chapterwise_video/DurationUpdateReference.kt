/*
 * Adapts the view model's DurationUpdate into a plain two-argument callback.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

fun DurationUpdateReference(viewModel: chapterwise_video_viewmodel): (DURATION, Long) -> Unit {
    return { it, value ->
        viewModel.DurationUpdate(it, value)
    }
}
