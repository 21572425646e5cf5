package com.velrovan.worldenglishbible.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holder for the verse editor's singleton composable lambdas.
@Suppress("UNCHECKED_CAST")
object VerseditorSingletons {
    // Row content lambda; its body is VerseditorShareLabel.
    internal var shareLabel = composableLambdaInstance(
        -1077444814,
        false,
        VerseditorShareLabel.INSTANCE
    )

    // Plain composable lambda; its body is VerseditorShareIcon.
    internal var shareIcon: (Composer, Int) -> Unit = composableLambdaInstance(
        852427131,
        false,
        VerseditorShareIcon.INSTANCE
    ) as (Composer, Int) -> Unit
}
