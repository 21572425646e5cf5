package com.velrovan.worldenglishbible.view.verseeditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Compiler-style holder for the verse editor's singleton composable lambdas.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$VerseditorKt` {
    // Row content lambda; body lives in the separately generated lambda class.
    internal var lambda_1 = composableLambdaInstance(
        -1077444814,
        false,
        `ComposableSingletons$VerseditorKt$1`.INSTANCE
    )

    // Plain composable lambda; body lives in the separately generated lambda class.
    internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        852427131,
        false,
        `ComposableSingletons$VerseditorKt$2`.INSTANCE
    ) as (Composer, Int) -> Unit
}
