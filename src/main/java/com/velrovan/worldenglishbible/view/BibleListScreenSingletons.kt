/*
 * Holds the drawing lambdas for the Bible list's title bar and list: white title and button text,
 * and empty spacers that only take up room. BibleListScreen reads title, spacer, allLanguagesLabel
 * and itemSpacer, and each receiver type lets its lambda go where that scope is expected.
 */
package com.velrovan.worldenglishbible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Each lambda is one shared instance. Because they are vars, reassigning one changes what every
 * later reader of it draws.
 */
object BibleListScreenSingletons {
    internal var title: @Composable () -> Unit = {
        Text(
            text = "World English Bible",
            color = Color.White,
        )
    }

    internal var emptyRow: @Composable RowScope.() -> Unit = {
    }

    /**
     * Padding of 4dp on every side gives this empty Spacer an 8dp square footprint. The 5dp
     * version below gives 10dp.
     */
    internal var spacer: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    /**
     * The LazyItemScope receiver lets this serve as the body of a LazyColumn item block.
     */
    internal var itemSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(5.dp))
    }

    internal var secondSpacer: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    /**
     * The RowScope receiver matches TextButton's content parameter, so this is passed straight in
     * as the button body.
     */
    internal var allLanguagesLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "All Languages",
            color = Color.White,
        )
    }

    internal var empty: @Composable () -> Unit = {
    }
}
