/*
 * Reading plan screens over a PlanDao: a home screen with links and coloured category cards, all
 * plans grouped by category, one category, a plan's details, active plans with marking per day,
 * completed plans, and a search. planDao() seeds its tables from an asset on first use. Screens
 * pass choices through chosenCategory and chosenPlanId, which are set just before navigating.
 * Starting a plan writes one status row per day, and marking days updates those rows. Each day
 * links to Home at its chapter.
 */
package com.velrovan.worldenglishbible.view.readingplans

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.readingplans.PlanCategory
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.commonUI.recordActivity
import com.velrovan.worldenglishbible.databases.AppDatabase
import com.velrovan.worldenglishbible.databases.PlanDao
import com.velrovan.worldenglishbible.databases.planday_activity
import com.velrovan.worldenglishbible.databases.readingPlan_planDetails
import com.velrovan.worldenglishbible.databases.reading_bible_recent_search_plan
import com.velrovan.worldenglishbible.databases.readingbible_category
import com.velrovan.worldenglishbible.databases.readingplans_daysdetails_and_status
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.view.utils

/**
 * Set by a category card on the home screen; plansbycategory shows a placeholder while it is null.
 */
var chosenCategory by mutableStateOf<readingbible_category?>(null)
/**
 * Set by PlanItem just before it opens the plan details screen.
 */
var chosenPlanId by mutableStateOf("")

/** The plan tables, the catalogue asset written into them on first use. */
fun planDao(): PlanDao = AppDatabase.get(Store.context).planDao().apply {
    // Every call runs this check, but the asset is written only while the categories table is
    // empty, so normally once per database.
    if (categories().isEmpty()) asset<List<PlanCategory>>("plans.json").forEach { c ->
        addCategory(readingbible_category(c.color, c.id, "", c.title, c.plans.size))
        c.plans.forEach { p ->
            addPlan(readingPlan_planDetails(0, c.id, c.title, "${p.days.size}", p.desc, p.id, "", p.name, "", p.publisher, p.link, 0))
            // Each day is "book:chapter", numbered from 1 and starting at verse "1": "43:3" at
            // index 0 becomes day 1, book "43", chapter "3". A day with no colon throws on
            // destructuring.
            p.days.forEachIndexed { i, d -> val (b, ch) = d.split(":"); addDay(planday_activity(0, p.id, i + 1, b, ch, "1")) }
        }
    }
}

/**
 * before runs first, so a caller's side effect, such as saving a recent search, happens before the
 * id is set and the screen changes.
 */
@Composable
private fun PlanItem(navController: NavHostController, id: String, name: String, subtitle: String, before: () -> Unit = {}) =
    Item(name, subtitle) { before(); chosenPlanId = id; navController.navigate(Screen.readingplansdesc.route) }

/**
 * The subtitle reads like "30 days · " followed by the category title.
 */
@Composable
private fun PlanItem(navController: NavHostController, p: readingPlan_planDetails, before: () -> Unit = {}) =
    PlanItem(navController, p.planId, p.planName, "${p.planDaysCount} days · ${p.categoryTitle}", before)

/** A day of a plan: opens Home at its chapter; with a mark action, "Mark read" beside it. */
@Composable
private fun Day(navController: NavHostController, day: Int, book: String, chapter: String, marked: Boolean? = null, mark: () -> Unit = {}) {
    // book and chapter must parse as numbers or this throws. The name is taken from the chapter's
    // first verse.
    val name = Bible.chapter(book.toInt(), chapter.toInt())[0].bookName
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) {
            Item("Day $day: $name $chapter") {
                utils.setVersereadscreenvalue(utils.readingplanScreenHandler)
                // The last argument, "null", carries no verse number.
                navController.navigate(Screen.home.go(book, chapter, name, "null"))
            }
        }
        // null shows no label; "Read" is not clickable, and "Mark read" runs mark.
        if (marked != null) Text(if (marked) "Read" else "Mark read", Modifier.clickable(!marked, onClick = mark).padding(8.dp))
    }
}

@Composable
fun readingplanshome(mainActivity: MainActivity, navController: NavHostController) {
    Page("Reading Plans", navController) {
        listOf(
            "All plans" to Screen.overAllreadingPlans, "My active plans" to Screen.activePlanScreen,
            "Completed plans" to Screen.completedPlans, "Search plans" to Screen.readingplansearchScreen,
        ).forEach { (title, screen) -> Item(title) { navController.navigate(screen.route) } }
        Text("Categories", Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
        // Categories load once while this screen stays in the composition. categoryColor must be a
        // colour string that parseColor accepts, such as "#3F51B5", or this throws.
        remember { planDao().categories() }.forEach { c ->
            Card(
                Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { chosenCategory = c; navController.navigate(Screen.plansbycategory.route) },
                backgroundColor = Color(android.graphics.Color.parseColor(c.categoryColor)),
            ) { Text("${c.categoryTitle}\n${c.plan_count} plans", Modifier.padding(12.dp), Color.White) }
        }
    }
}

@Composable
fun overAllreadingPlans(mainActivity: MainActivity, navController: NavHostController) {
    val singletons = OverAllreadingPlansSingletons
    val dao = remember { planDao() }
    Page("All Plans", navController, singletons.backArrow, scroll = false) {
        LazyColumn {
            item(content = singletons.topSpacer)
            // The categories and each category's plans are queried again each time the list
            // content runs.
            dao.categories().forEach { c ->
                item { Text(c.categoryTitle, fontWeight = FontWeight.Bold) }
                items(dao.plans(c.categoryId)) { PlanItem(navController, it) }
                item(content = singletons.categorySpacer)
            }
            item(content = singletons.bottomSpacer)
        }
    }
}

@Composable
fun plansbycategory(mainActivity: MainActivity, navController: NavHostController) {
    val category = chosenCategory ?: return Page("Plans", navController) { Text("No category chosen") }
    val singletons = PlansbycategorySingletons
    Page(category.categoryTitle, navController, singletons.backArrow, scroll = false) {
        LazyColumn {
            // planDao() here repeats the seeding check and the query each time this content runs.
            items(planDao().plans(category.categoryId)) { PlanItem(navController, it) }
            item(content = singletons.bottomSpacer)
        }
    }
}

@Composable
fun readingplandesc(mainActivity: MainActivity, navController: NavHostController) {
    val dao = remember { planDao() }
    val plan = dao.plan(chosenPlanId) ?: return Page("Plan", navController) { Text("No plan chosen") }
    // Empty means the plan has not been started, and the Start button shows only then.
    var progress by remember { mutableStateOf(dao.progress(plan.planId)) }
    Page(plan.planName, navController, ReadingplandescSingletons.roundBackArrow) {
        Text("${plan.planDaysCount} days", fontWeight = FontWeight.Bold)
        Text(plan.planDescription)
        Text("Publisher: ${plan.planPublisherName}")
        Text(plan.planPublisherSiteLink, Modifier.clickable {
            mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(plan.planPublisherSiteLink)))
        }, Color.Cyan)
        if (progress.isEmpty()) Button({
            val now = System.currentTimeMillis()
            // Builds one row per plan day. All rows share one start time and copy the plan's
            // fields plus the day's book, chapter and verse.
            dao.start(dao.days(plan.planId).map {
                readingplans_daysdetails_and_status(
                    0, plan.categoryId, plan.categoryTitle, plan.planDaysCount, plan.planDescription, plan.planId, now, plan.planImage,
                    plan.planName, plan.planPublisherDetails, plan.planPublisherName, plan.planPublisherSiteLink,
                    it.day, it.booknum, it.chapternum, it.versenum, 0, now, 1, 0,
                )
            })
            // Read again so the page swaps the Start button for the progress line.
            progress = dao.progress(plan.planId)
        }) { Text("Start") }
        else Text(if (progress[0].plan_completed == 1) "Completed" else "Read ${progress.count { it.isMark == 1 }} of ${progress.size} days")
        // No marked value is passed, so the details screen shows days without a mark control;
        // marking happens on My Plans.
        dao.days(plan.planId).forEach { Day(navController, it.day, it.booknum, it.chapternum) }
    }
}

@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = remember { planDao() }
    // started(0) here and started(1) on completedPlans split the started rows by that argument.
    var rows by remember { mutableStateOf(dao.started(0)) }
    Page("My Plans", navController) {
        if (rows.isEmpty()) Text("No active plans")
        // groupBy keeps first-seen order. Each group is one plan's days, titled from its first
        // row.
        rows.groupBy { it.planId }.values.forEach { days ->
            Text(days[0].planName, Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
            days.forEach { d ->
                Day(navController, d.planday, d.booknum, d.chapternum, d.isMark == 1) {
                    // The day is marked first so that complete sees it. A positive result records
                    // the activity, and then the rows reload.
                    dao.mark(d.id, System.currentTimeMillis())
                    if (dao.complete(d.planId) > 0) recordActivity("Completed plan ${d.planName}")
                    rows = dao.started(0)
                }
            }
        }
    }
}

@Composable
fun completedPlans(mainActivity: MainActivity, navController: NavHostController) {
    val singletons = CompletedPlansSingletons
    // Rows are stored per day, so distinctBy keeps one per plan. The list is remembered, so it is
    // not refreshed while the screen shows.
    val plans = remember { planDao().started(1).distinctBy { it.planId } }
    Page("Completed Plans", navController, { singletons.backArrow(currentComposer, 0) }, scroll = false) {
        LazyColumn {
            item { singletons.heading(currentComposer, 0) }
            // listSpacer takes the item scope as its first argument, passed here as this.
            item { singletons.listSpacer(this, currentComposer, 0) }
            if (plans.isEmpty()) item { singletons.emptyNote(currentComposer, 0) }
            items(plans) { PlanItem(navController, it.planId, it.planName, "${it.planDaysCount} days read") }
        }
    }
}

@Composable
fun readingplansearchScreen(mainActivity: MainActivity, navController: NavHostController) {
    val dao = remember { planDao() }
    var words by remember { mutableStateOf("") }
    Page("Search Plans", navController) {
        TextField(words, { words = it }, Modifier.fillMaxWidth(), placeholder = { Text("Plan name") },
            colors = TextFieldDefaults.textFieldColors(Color.Black, backgroundColor = Color.White))
        // Input of only spaces is not empty, so it searches with an empty trimmed string.
        val plans = if (words.isEmpty()) dao.recent() else dao.search(words.trim())
        if (words.isEmpty() && plans.isNotEmpty()) Text("Recent searches", Modifier.padding(top = 12.dp), fontWeight = FontWeight.Bold)
        plans.forEach { p ->
            PlanItem(navController, p) {
                // Runs through PlanItem's before, so the recent entry is saved, timestamped now,
                // before navigating.
                dao.addRecent(reading_bible_recent_search_plan(
                    p.categoryId, p.categoryTitle, p.planDaysCount, p.planDescription, p.planId, p.planImage, p.planName,
                    p.planPublisherDetails, p.planPublisherName, p.planPublisherSiteLink, System.currentTimeMillis(),
                ))
            }
        }
    }
}
