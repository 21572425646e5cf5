package com.velrovan.worldenglishbible.view

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.commonUI.Page

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) {
    Page("Privacy Policy", navController) {}
}

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) {
    Page("Terms and Conditions", navController) {}
}

@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController: NavHostController) {
    Page("Privacy and Terms", navController) {}
}

@Composable
fun talktosupport(mainActivity: MainActivity, navController: NavHostController, type: String) {
    Page("Talk to Support", navController) {}
}

@Composable
fun rateusscreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Rate Us", navController) {}
}

@Composable
fun newSettingScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Settings", navController) {}
}

@Composable
fun themeColorSelectScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Theme Colour", navController) {}
}

@Composable
fun themeschange(mainActivity: MainActivity, navController: NavHostController) {
    Page("Themes", navController) {}
}

@Composable
fun themesixhomeScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("World English Bible", navController) {}
}

@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Font", navController) {}
}

@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {
    Page("Reset", navController) {}
}
