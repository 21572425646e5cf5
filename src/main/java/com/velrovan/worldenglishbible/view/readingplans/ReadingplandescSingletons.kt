package com.velrovan.worldenglishbible.view.readingplans

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.worldenglishbible.view.utils

// Shared composable lambdas of the reading plan description screen.
internal object ReadingplandescSingletons {

    // Back arrow shown in the top bar
    internal val backArrow: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier.size(utils.iconfortopbar.dp),
            tint = Color.White
        )
    }

    // Round black card holding the back arrow
    internal val roundBackArrow: @Composable () -> Unit = {
        Card(
            shape = RoundedCornerShape(50),
            backgroundColor = Color.Black,
            elevation = 0.dp,
            content = backArrow
        )
    }
}
