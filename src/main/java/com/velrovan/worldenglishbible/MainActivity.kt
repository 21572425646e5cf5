package com.velrovan.worldenglishbible

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.worldenglishbible.commonUI.Store
import com.velrovan.worldenglishbible.commonUI.themeColor
import com.velrovan.worldenglishbible.navigation.Screen
import com.velrovan.worldenglishbible.navigation.SetUpNavigation
import com.velrovan.worldenglishbible.view.utils

/** Text size in sp that ignores the user's font scale. */
val Int.nonScaledSp: TextUnit @Composable get() = (this / LocalDensity.current.fontScale).sp

class MainActivity : ComponentActivity() {
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Store.init(this)
        utils.textcontent = Store.int("textcontent", 16)
        val start = intent.getStringExtra("route") ?: Screen.splash.route
        setContent {
            MaterialTheme(colorScheme = lightColorScheme(primary = Color(themeColor.intValue))) {
                CompositionLocalProvider(LocalContentColor provides Color.White) {
                    navController = SetUpNavigation(start, this)
                }
            }
            BackHandler { onBack() }
        }
    }

    /** On the home screen back leaves the app; elsewhere it pops the back stack. */
    fun onBack() {
        val home = utils.screenBackCondition == "HomeScreen" && utils.screenBackHandler == "Home" ||
            utils.screenBackCondition == Screen.themesixhomeScreen.route
        if (home || !navController.popBackStack()) finish()
    }
}
