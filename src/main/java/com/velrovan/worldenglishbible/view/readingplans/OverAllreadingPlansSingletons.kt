/*
 * Keeps the overall plans screen's back arrow and list spacers as values created once. The screen
 * hands them to Page and to LazyColumn item calls: topSpacer first, categorySpacer after each
 * category's plans, and bottomSpacer last.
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

// Shared composable lambdas of the overall reading plans screen.
internal object OverAllreadingPlansSingletons {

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
     * padding(15.dp) pads every side of an empty spacer, so this list item takes up 30.dp both
     * across and down.
     */
    internal val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(15.dp))
    }

    /**
     * The same gap as topSpacer, placed after the last category's spacer.
     */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(15.dp))
    }

    /**
     * 6.dp on each side gives a 12.dp item, smaller than the 30.dp spacers above.
     */
    internal val categorySpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(6.dp))
    }
}
