/*
 * Adds the recent-results section: a header, one row per stored QuizResult from Store under
 * RESULTS, and a closing gap. A row opens the answer review for that result's level.
 */
package com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.quiz.QuizResult
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.navigation.Screen
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A 70 dp gap after the last result row.
 */
private val bottomSpacer: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.height(70.dp)) }

/** The tests taken, newest first; one opens its review. */
fun LazyListScope.homeRecent(navController: NavHostController) {
    item { Text("Recent results") }
    // distinctBy keeps the first result for each level. TestScreen puts new results at the front,
    // so that first one is the latest attempt. For example, stored [L2 7/10, L1 5/10, L2 3/10]
    // gives rows L2 7/10 and L1 5/10.
    items(Store.list<QuizResult>(RESULTS).distinctBy { it.level }) { r ->
        Item("${r.name}, ${r.levelName}", "Score ${r.score} / ${r.total}") {
            navController.navigate(Screen.reviewAnsScreen.go(r.subcat, r.name, r.level, r.catname, r.catid))
        }
    }
    item { bottomSpacer() }
}
