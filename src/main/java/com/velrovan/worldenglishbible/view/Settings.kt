/*
 * Builds the settings area: choice lists kept in Store, link lists that navigate, asset text
 * pages, a support mail form, a star rating screen, the tile home of theme six, a font picker and
 * a reset. Choice holds the pattern used by theme colour, theme and font size. It reads the stored
 * value once, marks the value that matches it, and on a tap writes Store and then runs an apply
 * callback so the change shows at once. Links and the tile home only map labels to routes on
 * navController. Reset wipes preferences and the database, sets Store up again and restarts at
 * splash with an empty back stack.
 */
package com.velrovan.worldenglishbible.view

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Bible
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.themeColor
import com.velrovan.worldenglishbible.databases.AppDatabase
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.nonScaledSp

/**
 * ARGB literals above Int.MAX_VALUE are Long in Kotlin, so each one goes through toInt, which
 * keeps the bit pattern, before Store keeps it as an Int.
 */
private val colors = listOf(0xFF3F51B5, 0xFF00796B, 0xFFC62828, 0xFF6A1B9A, 0xFF5D4037, 0xFF37474F).map { it.toInt() }
/**
 * Pairs with colors by index and must have the same order and at least as many entries, because
 * Choice looks up names[i] for each value's position.
 */
private val colorNames = listOf("Indigo", "Teal", "Red", "Purple", "Brown", "Slate")
private const val supportMail = "support@worldenglishbible.app"

/** A list of choices kept under key; the chosen one is marked and applied at once. */
@Composable
private fun Choice(title: String, navController: NavHostController, key: String, values: List<Int>, names: List<String>,
                   default: Int, apply: (Int) -> Unit = {}, preview: @Composable (Int) -> Unit = {}) {
    // Store is read only on the first composition; after that, taps update this state and Store
    // together. If the stored value is in none of values, no item shows "Chosen".
    var chosen by remember { mutableIntStateOf(Store.int(key, default)) }
    Page(title, navController) {
        preview(chosen)
        // Each value is compared with chosen, so with values 1..6 and a stored 3, only the third
        // item is marked. A tap saves to Store before apply runs, so apply already sees the new
        // value.
        values.forEachIndexed { i, v ->
            Item(names[i], if (v == chosen) "Chosen" else "") { chosen = v; Store.putInt(key, v); apply(v) }
        }
    }
}

@Composable
private fun Links(title: String, navController: NavHostController, vararg links: Pair<String, String>) = Page(title, navController) {
    // Each pair is label to route, and a tap pushes that route onto the back stack.
    links.forEach { (name, route) -> Item(name) { navController.navigate(route) } }
}

@Composable
private fun AssetText(title: String, navController: NavHostController, name: String) = Page(title, navController) {
    // remember makes the asset be read once while the page stays composed, not on every
    // recomposition. AssetManager.open throws if no asset has that name.
    Text(remember { Store.context.assets.open(name).reader().readText() })
}

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) =
    AssetText("Privacy Policy", navController, "privacy.txt")

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    AssetText("Terms and Conditions", navController, "terms.txt")

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) = Links(
    "Privacy and Terms", navController,
    "Privacy policy" to Screen.privacy.route, "Terms and conditions" to Screen.termsandCondition.route,
)

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, type: String) {
    // Settings opens this screen with the literal string "null", which gives the generic subject.
    // Any other type, such as "Quiz", gives "World English Bible: Quiz".
    var subject by remember { mutableStateOf(if (type == "null") "World English Bible support" else "World English Bible: $type") }
    var message by remember { mutableStateOf("") }
    // This local value hides the file's colour list inside this function. Both fields use black
    // text on a white background.
    val colors = TextFieldDefaults.textFieldColors(Color.Black, backgroundColor = Color.White)
    Page("Talk to Support", navController) {
        TextField(subject, { subject = it }, Modifier.fillMaxWidth(), label = { Text("Subject") }, colors = colors)
        TextField(message, { message = it }, Modifier.fillMaxWidth().padding(vertical = 12.dp).height(160.dp), label = { Text("Message") }, colors = colors)
        Button({
            // A message of only spaces counts as blank. ACTION_SENDTO with a mailto URI offers
            // only mail apps, with the subject and message as extras.
            if (message.isBlank()) Toast.makeText(mainActivity, "Please write a message", Toast.LENGTH_SHORT).show()
            else mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$supportMail"))
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, message))
        }) { Text("Send") }
    }
}

@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    // Zero means no star is picked yet. Tapping star n sets stars to n, so tapping the third star
    // colours stars 1 to 3 amber and leaves 4 and 5 grey.
    var stars by remember { mutableIntStateOf(0) }
    Page("Rate Us", navController) {
        Text("How do you like World English Bible?", fontSize = utils.rateus_content.nonScaledSp)
        Row {
            (1..5).forEach { n ->
                Icon(Icons.Filled.Star, "Star $n", Modifier.size(48.dp).clickable { stars = n }, if (n <= stars) Color(0xFFFFC107) else Color.Gray)
            }
        }
        Button({
            // The star count only gates the button and is not sent anywhere. With one or more
            // stars, the button opens the store page for this app's own package name.
            if (stars == 0) Toast.makeText(mainActivity, "Please choose the stars first", Toast.LENGTH_SHORT).show()
            else mainActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${mainActivity.packageName}")))
        }) { Text("Rate") }
    }
}

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) = Links(
    "Settings", navController,
    "Theme colour" to Screen.themecolorselect.route, "Themes" to Screen.themes.route, "Font" to Screen.fontDecorationscreen.route,
    "Notifications" to Screen.notificationScreen.route, "Reset" to Screen.ResetScreen.route, "Rate us" to Screen.rateusScreen.route,
    "Talk to support" to Screen.talkToSupport.go("null"), "Privacy and terms" to Screen.settingMenu.route,
    "FAQ" to Screen.bibleFAQ.route, "App activity" to Screen.appActivity.route,
)

@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) =
    Choice("Theme Colour", navController, "themeColor", colors, colorNames, themeColor.intValue, { themeColor.intValue = it })

@Composable
fun themeschange(mainActivity: MainActivity, navController: NavHostController) = Choice(
    "Themes", navController, "theme", (1..6).toList(),
    (1..5).map { "Theme $it" } + "Theme 6: a home of tiles", 1, { navController.navigate(startRoute()) { popUpTo(0) } },
)

@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Each tile pairs a label with a route. The Bible route is built with four "null" arguments.
    val tiles = listOf(
        "Bible" to Screen.home.go("null", "null", "null", "null"), "Reading Plans" to Screen.readingplanshome.route,
        "Quiz" to Screen.quizHome.route, "Bible Stories" to Screen.bibleStoryHome.route, "Quotes" to Screen.quotes.route,
        "Prayer Requests" to Screen.prayerRequest.route, "Church Events" to Screen.churchEventHome.route,
        "Nearby Churches" to Screen.nearbyChurch.route, "FM Radio" to Screen.fm.route, "Videos" to Screen.videofav.route,
        "Shop" to Screen.productHome.route, "Alarms" to Screen.alarmHome.route, "Calendar" to Screen.CalendarScreen.route,
        "Settings" to Screen.newSettingScreen.route,
    )
    // Equal values make back on Home return here instead of leaving the app (MainActivity.onBack).
    Page("World English Bible", navController, backIcon = {}, onBack = { mainActivity.onBack() }) {
        // chunked(2) makes rows of two, so the 14 tiles give 7 rows. With an odd count, the single
        // card in the last row would take the full width because of its weight of 1f.
        tiles.chunked(2).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(vertical = 4.dp)) {
                // Every tile, not only Reading Plans, sets utils.versereadscreenvalue to
                // utils.readingplanScreenHandler before it navigates.
                row.forEach { (name, route) ->
                    Card(Modifier.weight(1f).height(80.dp).clickable { utils.versereadscreenvalue = utils.readingplanScreenHandler; navController.navigate(route) }, backgroundColor = MaterialTheme.colorScheme.primary) {
                        Box(contentAlignment = Alignment.Center) { Text(name, color = Color.White) }
                    }
                }
            }
        }
    }
}

/** The Bible text's fonts; Home's verses use the one kept under "bibleFont". */
private val bibleFonts = listOf("Default" to FontFamily.Default, "Serif" to FontFamily.Serif, "Monospace" to FontFamily.Monospace)
/**
 * Reads the index that fontDecorationScreen stores, 0 when none is stored. An index outside the
 * three entries throws.
 */
fun bibleFont() = bibleFonts[Store.int("bibleFont", 0)].second

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    // Choice keeps the size under "textcontent", and apply sets utils.textcontent so the new size
    // shows at once.
    val sizes = listOf(14, 16, 18, 20, 24)
    // The font face has its own state and its own key, "bibleFont", apart from the size that
    // Choice handles. bibleFont() reads the same key.
    var font by remember { mutableIntStateOf(Store.int("bibleFont", 0)) }
    Choice("Font", navController, "textcontent", sizes, sizes.map { "$it sp" }, utils.textcontent, { utils.textcontent = it }) {
        // The preview gets Choice's chosen size as it, so the same verse redraws at every size and
        // font that is picked.
        Text(Bible.verse(43, 3, 16)!!.text, Modifier.padding(bottom = 12.dp), fontSize = it.nonScaledSp, fontFamily = bibleFonts[font].second)
        // Destructuring (name) takes only the first part of each pair. A tap saves the index
        // straight away.
        bibleFonts.forEachIndexed { i, (name) -> Item("$name font", if (i == font) "Chosen" else "") { font = i; Store.putInt("bibleFont", i) } }
    }
}

@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) = Page("Reset", navController) {
    Text("Clear everything you saved (settings, favourites, library, progress) and start again?")
    Button({
        // commit writes synchronously, so the preferences are empty before Store.init reads them
        // again. The database is cleared next, and then navigation to splash with popUpTo(0)
        // leaves no earlier screen holding old state.
        Store.prefs.edit().clear().commit()
        AppDatabase.get(mainActivity).clearAllTables()
        Store.init(mainActivity)
        navController.navigate(Screen.splash.route) { popUpTo(0) }
    }, Modifier.padding(top = 12.dp)) { Text("Reset") }
}
