/*
 * Wraps each completed plans lambda once as a composable lambda instance. The results are cast to
 * plain function types so completedPlans can call them directly, with currentComposer and 0 as the
 * change flags.
 */
package com.velrovan.worldenglishbible.view.readingplans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambdas of the completed plans screen.
@Suppress("UNCHECKED_CAST")
internal object CompletedPlansSingletons {

    /**
     * The number is the group key Compose uses for this lambda. false leaves it untracked, and as
     * an object member the instance is created once and shared.
     */
    internal val backArrow: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1905577165,
        false,
        CompletedPlansBackArrow.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * The heading INSTANCE, called as the first list item.
     */
    internal val heading: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1219194474,
        false,
        CompletedPlansHeading.INSTANCE
    ) as Function2<Composer, Int, Unit>

    /**
     * Takes the LazyItemScope receiver first, so it fits as a lazy list item block.
     */
    internal val listSpacer = composableLambdaInstance(
        1828403296,
        false,
        CompletedPlansSpacer.INSTANCE
    )

    /**
     * Shown only when no completed plan exists; callers pass the composer and 0.
     */
    internal val emptyNote: Function2<Composer, Int, Unit> = composableLambdaInstance(
        163505565,
        false,
        CompletedPlansEmptyNote.INSTANCE
    ) as Function2<Composer, Int, Unit>
}
