/*
 * Supplies ten RelatedVideoShimmer placeholders as lazy-list content for a row, each tinted with
 * themeColor.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

fun ShimmerLazyRowContent(themeColor: Color): LazyListScope.() -> Unit {
    return {
        items(10) {
            RelatedVideoShimmer(themeColor)
        }
    }
}
