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
object `ComposableSingletons$BibleListScreenKt` {
    internal var lambda_1: @Composable () -> Unit = {
        Text(
            text = "World English Bible",
            color = Color.White,
        )
    }

    internal var lambda_2: @Composable RowScope.() -> Unit = {
    }

    /**
     * Padding of 4dp on every side gives this empty Spacer an 8dp square footprint. The 5dp
     * version below gives 10dp.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    internal var lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.padding(5.dp))
    }

    internal var lambda_5: @Composable () -> Unit = {
        Spacer(Modifier.padding(4.dp))
    }

    internal var lambda_6: @Composable RowScope.() -> Unit = {
        Text(
            text = "All Languages",
            color = Color.White,
        )
    }

    internal var lambda_7: @Composable () -> Unit = {
    }
}
