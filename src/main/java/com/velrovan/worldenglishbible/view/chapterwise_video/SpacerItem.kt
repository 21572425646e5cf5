/*
 * Returns a lazy-list item holding only empty space, larger when isTab is true.
 */
package com.velrovan.worldenglishbible.view.chapterwise_video

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun SpacerItem(isTab: Boolean): @Composable (LazyItemScope.() -> Unit) {
    return {
        // The Spacer has no size of its own, so padding on all sides makes it 20 dp square with
        // isTab, else 14 dp.
        Spacer(Modifier.padding(if (isTab) 10.dp else 7.dp))
    }
}
