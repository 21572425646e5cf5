/*
 * Adapts the view model's GetDuration into a one-argument lookup function.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

fun GetDurationReference(viewModel: chapterwise_video_viewmodel): (DURATION) -> Long {
    return {
        viewModel.GetDuration(it)
    }

}
