/*
 * Drives the library flow. The list stores the tapped entry in the shared chosenBook and opens the
 * detail screen, whose Read button opens the reader. Both later screens read only chosenBook, so
 * it has to be set before navigating to them.
 */
package com.velrovan.worldenglishbible.view.Books

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Entry
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Entries
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.content
import com.velrovan.worldenglishbible.navigation.Screen

/** The book the user chose in the library. */
var chosenBook by mutableStateOf(Entry())

@Composable
fun LibraryScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Library", navController) {
        // content["books"]!! throws when the content map has no books key, and the tap ignores the
        // index and passes the entry itself.
        Entries(navController, content["books"]!!) { _, e -> chosenBook = e; navController.navigate(Screen.bookDetail.route) }
    }
}

@Composable
fun BookDetailScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page(chosenBook.title, navController) {
        Text("by ${chosenBook.author}", fontWeight = FontWeight.Bold)
        Text(chosenBook.text)
        Button({ navController.navigate(Screen.bookView.route) }) { Text("Read") }
    }
}

@Composable
fun BookViewScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page(chosenBook.title, navController) {
        // Each item is drawn as a bold title followed by its text, in stored order.
        chosenBook.items.forEach { Text(it.title, fontWeight = FontWeight.Bold); Text(it.text) }
    }
}
