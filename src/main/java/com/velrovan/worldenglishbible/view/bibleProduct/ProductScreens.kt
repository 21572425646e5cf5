/*
 * Shows the product catalogue, its favourites and a detail screen with paging and buying. The list
 * screens store the tapped index in chosenProduct or chosenFavourite and then navigate. The detail
 * screens read that index back and page by writing it. Detail serves both flows, and only the full
 * catalogue shows the favourite toggle. Favourites are product names kept in Store under
 * "favProducts".
 */
package com.velrovan.worldenglishbible.view.bibleProduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.Entity.Product
import com.velrovan.worldenglishbible.commonUI.Item
import com.velrovan.worldenglishbible.commonUI.Page
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.asset
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.stubs.Billing

/**
 * Parsed from the asset on first access and then kept for the life of the process.
 */
val products by lazy { asset<List<Product>>("products.json") }
/**
 * Rebuilt on every call and matched by name, so two products with the same name share one
 * favourite flag.
 */
fun favouriteProducts() = products.filter { Store.has("favProducts", it.name) }

/** The product and the favourite the user chose, as indexes into products and favouriteProducts(). */
var chosenProduct by mutableIntStateOf(0)
/**
 * This indexes the current favouriteProducts(). If favourites change after a pick, the index can
 * point at a different product or none, and Detail then shows its empty message.
 */
var chosenFavourite by mutableIntStateOf(0)

/** Asks the billing stand-in for item and says what it answered. */
fun payAnswer(item: String) = if (Billing.pay(item)) "Paid: $item" else "Not paid: nothing was bought"

@Composable
fun ProductHome(navController: NavHostController) {
    Page("Bible Products", navController, actions = {
        IconButton({ navController.navigate(Screen.productFavourite.route) }) { Icon(Icons.Filled.Favorite, "Favourites", tint = Color.White) }
    }) {
        // The index is set before navigating, so ProductDetails opens on the tapped product.
        products.forEachIndexed { i, p -> Item(p.name, p.price) { chosenProduct = i; navController.navigate(Screen.productDetails.route) } }
    }
}

/** Product i of list, with arrows to its neighbours, an optional favourite toggle and Buy Now. */
@Composable
private fun Detail(
    navController: NavHostController, title: String, list: List<Product>, i: Int, go: (Int) -> Unit, favourite: Boolean,
    back: @Composable () -> Unit, buy: @Composable RowScope.() -> Unit, forward: @Composable () -> Unit,
) {
    // getOrNull turns a negative or too-large index, or an empty list, into a plain "No products
    // yet" page.
    val p = list.getOrNull(i) ?: return Page(title, navController) { Text("No products yet") }
    // Keyed on i, so the payment answer clears when paging to another product.
    var answer by remember(i) { mutableStateOf("") }
    Page(title, navController) {
        // p.image names a drawable resource, which is looked up by name at runtime in this app's
        // package.
        Image(painterResource(Store.context.resources.getIdentifier(p.image, "drawable", Store.context.packageName)), p.name, Modifier.size(160.dp))
        Text(p.name, fontWeight = FontWeight.Bold)
        Text(p.price)
        Text(p.description)
        Row {
            // The button is enabled only when i > 0, so go never receives -1.
            IconButton({ go(i - 1) }, Modifier.semantics { contentDescription = "Previous" }, i > 0) { back() }
            if (favourite) {
                // Keyed on i, so the heart reloads from Store for each product. The toggle returns
                // the new membership, which keeps the icon in step with Store.
                var fav by remember(i) { mutableStateOf(Store.has("favProducts", p.name)) }
                IconButton({ fav = Store.toggle("favProducts", p.name) }) {
                    Icon(if (fav) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, "Favourite", tint = Color.White)
                }
            }
            // The button is enabled only before the last item, so go never passes list.size.
            IconButton({ go(i + 1) }, Modifier.semantics { contentDescription = "Next" }, i < list.size - 1) { forward() }
        }
        // The buy slot draws the label lambda inside the button's row.
        Button({ answer = payAnswer(p.name) }, content = buy)
        Text(answer)
    }
}

@Composable
fun ProductDetails(navController: NavHostController) {
    ProductDetailsSingletons.run {
        Detail(navController, "Product", products, chosenProduct, { chosenProduct = it }, true, backArrow, buyNowLabel, forwardArrow)
    }
}

@Composable
fun ProductFavourite(navController: NavHostController) {
    Page("Favourite Products", navController) {
        val favs = favouriteProducts()
        if (favs.isEmpty()) Text("No favourite products yet")
        favs.forEachIndexed { i, p -> Item(p.name, p.price) { chosenFavourite = i; navController.navigate(Screen.favouriteDetail.route) } }
    }
}

@Composable
fun FavouriteDetail(navController: NavHostController) {
    FavouriteDetailSingletons.run {
        Detail(navController, "Favourite Product", favouriteProducts(), chosenFavourite, { chosenFavourite = it }, false, backArrow, buyNowLabel, forwardArrow)
    }
}
