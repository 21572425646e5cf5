package com.velrovan.worldenglishbible.view.readingplans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the completed plans screen.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$CompletedPlansKt` {

    /**
     * The number is the group key Compose uses for this lambda. false leaves it untracked, and as
     * an object member the instance is created once and shared.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1905577165,
        false,
        `ComposableSingletons$CompletedPlansKt$1`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1219194474,
        false,
        `ComposableSingletons$CompletedPlansKt$2`.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Takes the LazyItemScope receiver first, so it fits as a lazy list item block.
     */
    internal val lambda_3 = composableLambdaInstance(
        1828403296,
        false,
        `ComposableSingletons$CompletedPlansKt$3`.INSTANCE
    )

    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(
        163505565,
        false,
        `ComposableSingletons$CompletedPlansKt$4`.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
