/*
 * Starts the app's single activity. It loads stored settings, schedules the daily alarm and asks
 * for notification permission, then builds the themed navigation host and sends the system back
 * button through its own rule. The start route comes from the launching intent, which lets a
 * tapped notification open a given screen.
 */
package com.velrovan.worldenglishbible

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.material.LocalContentColor
import androidx.compose.material.lightColors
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
import com.velrovan.worldenglishbible.view.AlarmScreens.dailyAlarm
import com.velrovan.worldenglishbible.view.AlarmScreens.schedule
import com.velrovan.worldenglishbible.view.utils

/** Text size in sp that ignores the user's font scale. */
val Int.nonScaledSp: TextUnit @Composable get() = (this / LocalDensity.current.fontScale).sp

class MainActivity : ComponentActivity() {
    /**
     * Assigned inside setContent each time the navigation host composes; onBack depends on it
     * having been set.
     */
    lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Store.init comes first because the theme colour read below and every later Store or
        // asset read need the context and preferences it sets.
        Store.init(this)
        // The daily alarm is scheduled again on every creation of the activity.
        schedule(this, dailyAlarm)
        // On API 33 and later, posting notifications needs a runtime grant; asking only when
        // savedInstanceState is null keeps the request from repeating after a configuration change
        // recreates the activity.
        if (Build.VERSION.SDK_INT >= 33 && savedInstanceState == null) requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        // recordNotification puts a route extra on the intent it posts, so a tapped notification
        // starts at that screen; without the extra the splash screen opens.
        val start = intent.getStringExtra("route") ?: Screen.splash.route
        setContent {
            // Reading themeColor's state here recomposes the whole tree when settings change the
            // colour.
            val primary = Color(themeColor.intValue)
            MaterialTheme(colorScheme = lightColorScheme(primary = primary)) {
                // The Material 3 and the older Material themes get the same primary, because
                // screens use components from both.
                androidx.compose.material.MaterialTheme(colors = lightColors(primary = primary)) {
                    // Content of the older Material components defaults to white, which matches
                    // the white titles and icons on primary-coloured bars.
                    CompositionLocalProvider(LocalContentColor provides Color.White) {
                        navController = SetUpNavigation(start, this)
                    }
                }
            }
            // Every back press goes through onBack rather than the default pop.
            BackHandler { onBack() }
        }
    }

    /**
     * On the home screen at the bottom of the back stack back leaves the app, unless Home was opened from a
     * reading plan (the plan screen is then the last one that set readingplanScreenHandler); elsewhere it pops.
     */
    fun onBack() {
        val route = navController.currentDestination?.route
        // Example: the app opens on Home with nothing below it, the back condition is
        // "HomeScreen", the handler is "Home" and readingplanScreenHandler differs from
        // versereadscreenvalue, so home is true and back finishes the activity.
        val home = navController.previousBackStackEntry == null && (route == Screen.home.route && utils.screenBackCondition == "HomeScreen" &&
            utils.screenBackHandler == "Home" && utils.readingplanScreenHandler != utils.versereadscreenvalue ||
            route == Screen.themesixhomeScreen.route && utils.screenBackCondition == route)
        // When home is false the stack pops; if there is nothing left to pop, popBackStack returns
        // false and the activity finishes as well.
        if (home || !navController.popBackStack()) finish()
    }
}
