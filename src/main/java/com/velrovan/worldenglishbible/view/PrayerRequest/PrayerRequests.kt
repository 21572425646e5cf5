/*
 * Prayer requests live in one list stored under "prayers", which falls back to bundled samples
 * until something is saved. Screens list posts and open a detail page that counts amens and
 * prayers and lets the author edit. Comments are kept per post id, and the signed-in user can post
 * new requests. Every change rewrites the whole list, and the comment screen depends on
 * chosenPrayer being set first.
 */
package com.velrovan.worldenglishbible.view.PrayerRequest

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.commonUI.recordActivity
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.stubs.SignIn
import java.text.DateFormat
import java.util.Date

/** The post_id of the request whose comments Comment shows. */
var chosenPrayer by mutableStateOf("")

/** Every request, newest first: the saved ones, or the samples before anything is saved. */
fun prayers() = Store.list<prayerreqpostModelClassData>("prayers").ifEmpty { asset<MutableList<prayerreqpostModelClassData>>("prayers.json") }

/**
 * Replaces the entry that has the same post_id and writes the whole list; an unknown id writes the
 * list back unchanged. When nothing is stored yet, this first save copies the samples into the
 * store.
 */
fun savePrayer(p: prayerreqpostModelClassData) = Store.putList("prayers", prayers().map { if (it.post_id == p.post_id) p else it })

/** The sign-in check: runs the action when the user is signed in, else opens the sign-in screen. */
fun checkIsAuthUser(navController: NavController): (() -> Unit) -> Unit =
    { if (SignIn.email.isNotEmpty()) it() else navController.navigate(Screen.login.route) }

/**
 * Binds the field to a MutableState, so callers read and clear the text through value.
 */
@Composable
fun Input(label: String, value: MutableState<String>) =
    OutlinedTextField(value.value, { value.value = it }, Modifier.fillMaxWidth(), label = { Text(label) })

/** A button running action; when action returns false, refusal shows under it. */
@Composable
fun Submit(label: String, refusal: String, action: () -> Boolean) {
    // refused stays set until a later press for which action returns true.
    var refused by remember { mutableStateOf(false) }
    Button({ refused = !action() }, Modifier.padding(vertical = 8.dp)) { Text(label) }
    if (refused) Text(refusal)
}

@Composable
private fun Post(p: prayerreqpostModelClassData, onClick: () -> Unit) = Item(p.name,
    "${p.post_text}\n${p.time_of_post_status} · ${p.count_of_amen} amen · ${p.count_of_praying} praying · ${p.count_of_command} comments", onClick)

@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    Page("Prayer Requests", navController, actions = {
        IconButton({ navController.navigate(Screen.myPrayer.route) }) { Icon(Icons.Default.Person, "My prayers") }
    }) {
        // Each card's click handler is built from the sign-in check, the post and the controller.
        prayers().forEach { Post(it, RequestCardClickAction(checkIsAuthUser(navController), mainActivity, it, navController)) }
    }
}

@Composable
fun PrayerDetailview(mainActivity: MainActivity, navController: NavHostController, name: String, post_id: String, time_of_post_status: String, count_of_amen: Int, count_of_praying: Int, count_of_command: Int, posttext: String, tags_ids: String, userid: String, editstatus: Int, index: Int, fromprayerreq: Int) {
    // The stored post wins over the route values, so counts saved after the route was built still
    // show. The route values rebuild the post only when no stored post has this id.
    var p by remember {
        mutableStateOf(prayers().firstOrNull { it.post_id == post_id } ?: prayerreqpostModelClassData(
            name, post_id, time_of_post_status, count_of_amen, count_of_praying, count_of_command, posttext, tags_ids, userid
        ))
    }
    // Updates the screen state and the stored list together.
    fun save(n: prayerreqpostModelClassData) { p = n; savePrayer(n) }
    var editing by remember { mutableStateOf(false) }
    val text = remember { mutableStateOf(p.post_text) }
    // fromprayerreq 1 returns to the request list; any other value returns to My Prayers.
    val back = if (fromprayerreq == 1) Screen.prayerRequest.route else Screen.myPrayer.route
    // popUpTo with inclusive drops the existing copy of the back screen, so it is not stacked
    // twice.
    Page("Prayer Request", navController, onBack = { navController.navigate(back) { popUpTo(back) { inclusive = true } } }) {
        Text(name, fontWeight = FontWeight.Bold)
        Text(time_of_post_status + if (tags_ids.isEmpty()) "" else " · $tags_ids")
        Text(p.post_text, Modifier.padding(vertical = 8.dp))
        Row {
            // For example, a post at 4 amens saves a copy with 5, and the label then reads "Amen
            // 5".
            Button({ save(p.copy(count_of_amen = p.count_of_amen + 1)) }) { Text("Amen ${p.count_of_amen}") }
            Button({ save(p.copy(count_of_praying = p.count_of_praying + 1)) }, Modifier.padding(start = 8.dp)) { Text("Praying ${p.count_of_praying}") }
        }
        Item("${p.count_of_command} comments") {
            // Comment builds its store key from chosenPrayer, so chosenPrayer is set before
            // navigating.
            chosenPrayer = post_id
            navController.navigate(Screen.prayerComment.route)
        }
        if (editstatus == 1) {
            if (editing) Input("Your prayer request", text)
            // The save check reads editing before it flips. The first press opens the field; the
            // second saves its text and closes it.
            Button({ if (editing) save(p.copy(post_text = text.value)); editing = !editing }) { Text(if (editing) "Save" else "Edit") }
        }
    }
}

@Composable
fun Comment(mainActivity: MainActivity, navController: NavHostController) {
    // For example, post_id "p42" keeps its comments under "commentsp42".
    val key = "comments$chosenPrayer"
    var comments by remember { mutableStateOf(Store.list<String>(key)) }
    val text = remember { mutableStateOf("") }
    Page("Comments", navController) {
        comments.forEach { Item(it) {} }
        Input("Your comment", text)
        Submit("Comment", "Write a comment first") {
            // The lambda's result is the blank test, so a blank comment shows the refusal and
            // saves nothing.
            text.value.isNotBlank().also {
                if (it) {
                    comments = (comments + "${SignIn.name}: ${text.value}").toMutableList()
                    Store.putList(key, comments)
                    // The post's comment counter rises by one through savePrayer, and this is the
                    // count the detail page shows.
                    prayers().firstOrNull { p -> p.post_id == chosenPrayer }?.run { savePrayer(copy(count_of_command = count_of_command + 1)) }
                    text.value = ""
                }
            }
        }
    }
}

@Composable
fun MyPrayer(mainActivity: MainActivity, navController: NavHostController) {
    val text = rememberSaveable { mutableStateOf("") }
    val tags = rememberSaveable { mutableStateOf("") }
    fun mine() = prayers().filter { it.user_id == SignIn.email }
    var posts by remember { mutableStateOf(mine()) }
    Page("My Prayers", navController) {
        Input("Your prayer request", text)
        Input("Tags", tags)
        Submit("Post", "Write your request first") {
            text.value.isNotBlank().also {
                // A non-blank request from a signed-out user opens the login screen instead. The
                // lambda still returns true, so no refusal shows.
                if (it) checkIsAuthUser(navController).invoke {
                    val date = DateFormat.getDateInstance().format(Date())
                    // The new post goes before the current list, keeping newest first. Its id is
                    // "p" plus the current milliseconds, and its counters start at zero. With
                    // nothing stored yet, the samples are written along with it.
                    Store.putList("prayers", listOf(prayerreqpostModelClassData(SignIn.name, "p${System.currentTimeMillis()}", date, 0, 0, 0, text.value, tags.value, SignIn.email)) + prayers())
                    recordActivity("Posted a prayer request")
                    text.value = ""
                    tags.value = ""
                    // posts is a snapshot, so it is rebuilt here after the write.
                    posts = mine()
                }
            }
        }
        // Cards here use ClickActions directly, with no sign-in check, and the detail page returns
        // to this screen.
        posts.forEach { Post(it, ClickActions(mainActivity, it, navController)) }
    }
}
