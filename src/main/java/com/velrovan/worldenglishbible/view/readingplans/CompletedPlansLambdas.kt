/*
 * Each object holds one INSTANCE lambda. CompletedPlansSingletons wraps every one of them once,
 * and completedPlans calls the wrapped forms with the current composer.
 */
package com.velrovan.worldenglishbible.view.readingplans

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The bodies of the completed plans screen's shared lambdas: back arrow, heading, list spacer, empty note.
object CompletedPlansBackArrow {
    val INSTANCE = @Composable { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "Back", tint = Color.White) }
}

object CompletedPlansHeading {
    val INSTANCE = @Composable { Text("Plans you have read to the end", color = Color.White) }
}

object CompletedPlansSpacer {
    /**
     * Takes the item scope, the composer and the change flags. It ignores the scope and calls the
     * 10.dp spacer as a function of (Composer, Int), passing the other two through.
     */
    val INSTANCE = { _: LazyItemScope, composer: Composer, changed: Int ->
        (@Composable { Spacer(Modifier.height(10.dp)) } as (Composer, Int) -> Unit)(composer, changed)
    }
}

object CompletedPlansEmptyNote {
    val INSTANCE = @Composable { Text("No completed plans yet") }
}
