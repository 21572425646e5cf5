/*
 * Holds composable lambdas for the plans by category screen: a white back arrow for the top bar,
 * sized from utils.iconfortopbar, and a spacer for lazy lists. Because each is a val on an object,
 * it is built once and the same instance is passed to every caller.
 */
package com.velrovan.worldenglishbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.worldenglishbible.view.utils

// Shared composable lambdas of the plans by category screen.
internal object PlansbycategorySingletons {

    // Back arrow shown in the top bar
    internal val backArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed straight in as a lazy list item's content. An
     * empty Spacer padded 15.dp on every side takes up 30.dp each way.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(15.dp))
    }
}
