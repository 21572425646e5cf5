/*
 * Builds the whole Compose navigation graph inside one NavHost and returns its controller, so the
 * caller picks the start route and can navigate with the same controller the screens get. Most
 * destinations go through the private destination helper at the end of the file. It declares every
 * key in Screen.keys as a nullable string argument and hands the entry to a small wrapper class,
 * whose invoke composes the screen. A few destinations are written out with composable directly
 * and declare their own arguments and transitions. Several of these, and some wrappers, write
 * shared values into utils, such as the back condition, before their screen composes, so the
 * screen can read them.
 */
package com.velrovan.worldenglishbible.navigation

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.velrovan.worldenglishbible.MainActivity
import com.velrovan.worldenglishbible.view.BibleListScreen
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.NotificationViewScreen
import com.velrovan.worldenglishbible.view.chapterwise_video.chapterwise_video
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.SearchScreen
import com.velrovan.worldenglishbible.view.bibleQuiz.remoteQuiz.SearchView
import com.velrovan.worldenglishbible.view.fontDecorationScreen
import com.velrovan.worldenglishbible.view.image.favouritequotes
import com.velrovan.worldenglishbible.view.newSettingScreen
import com.velrovan.worldenglishbible.view.notificationScreen
import com.velrovan.worldenglishbible.view.rateusscreen
import com.velrovan.worldenglishbible.view.resetScreen
import com.velrovan.worldenglishbible.view.themeColorSelectScreen
import com.velrovan.worldenglishbible.view.utils
import com.velrovan.worldenglishbible.view.versecompare.versecompare

/**
 * The app's one navigation graph: every destination, each with the argument keys its route declares.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun SetUpNavigation(startDestination: String,mainActivity: MainActivity): NavHostController {
    // remember keeps one controller across recompositions. That same instance is passed to every
    // screen and wrapper below and is returned at the end.
    var  navController = rememberNavController()
    // background comes before the two paddings in the chain, so the onBackground colour also fills
    // the space kept clear for the navigation bar and the keyboard.
    NavHost(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.onBackground)
            .navigationBarsPadding()
            .imePadding(),
        navController = navController,
        startDestination = startDestination,
    ) {
        // With ExitTransition.None, leaving this screen removes it without an exit animation.
        composable(
            route = Screen.quotesdetails.route,
            arguments = listOf(navArgument("index") { type = NavType.StringType }),
            exitTransition = {
                ExitTransition.None
            },
        ) { backStackEntry ->
            utils.readingplanScreenHandler = Screen.fav.route
            // Both this value and the handler set just above point at the favourites screen, not
            // at quotesdetails.
            utils.setScreenBackCondition("FavScreen")
            // The index stays a string. A missing value arrives as the text "null", and `!!`
            // throws if there is no arguments bundle.
            val index = backStackEntry.arguments!!.getString("index").toString()
            // favouritequotes takes the controller, the activity and the index, in that order. The
            // index is passed on as text, so any numeric use happens inside that screen.
            favouritequotes(navController,mainActivity,index)
        }

        // The content lambda runs on every recomposition, so the back condition is set again each
        // time, not only on first entry.
        composable(route = Screen.serachScreen.route) {
            // "serachScreen" is a different key from the "SearchScreen" value the search wrapper
            // sets, because the two strings differ in spelling and case.
            utils.setScreenBackCondition("serachScreen")
            // SearchScreen gets the controller before the activity, the reverse of most screens
            // below.
            SearchScreen(navController,mainActivity)
        }

        // Both arguments are declared as strings, so SearchView gets them unparsed; a numeric quiz
        // id stays text here.
        composable(
            route = Screen.serachviewScreen.route,
            arguments = listOf(
                navArgument("quizid") { type = NavType.StringType },
                navArgument("heading") { type = NavType.StringType }

            )
        ) {
            utils.setScreenBackCondition("serachviewScreen")
            // a missing argument value is passed on as the text "null"
            val quizId = it.arguments!!.getString("quizid").toString()
            // `!!` throws if the entry carries no arguments bundle at all.
            val quizHeading = it.arguments!!.getString("heading").toString()
            // Unlike the destination helper at the end of this file, these two arguments are not
            // marked nullable.
            SearchView(navController,mainActivity,quizId,quizHeading)
        }

        // The alarm receiver records the quiz-of-the-day notification with this route.
        composable(route = Screen.notficationViewScreen.route) {
            // The back condition is set before NotificationViewScreen composes, on every
            // recomposition of this entry.
            utils.setScreenBackCondition("notficationViewScreen")
            NotificationViewScreen(navController,mainActivity)
        }

        // No back condition is set on entering this destination. Note that versecompare takes
        // mainActivity first, then the controller.
        composable(route = Screen.VerseCompare.route) {
            versecompare(mainActivity,navController)
        }

        // Only the enter transition is overridden; exit and pop transitions keep the NavHost
        // defaults.
        composable(
            route = Screen.newSettingScreen.route,
            enterTransition = {
                when (initialState.destination.route) {
                    // Coming from home or favourites, the slide takes 200 ms. Any other origin
                    // takes 300 ms, including a null initial route.
                    Screen.home.route, Screen.fav.route
                    -> {
                        // SlideDirection.Left moves the incoming screen in from the right edge
                        // toward the left. Both branches use it and differ only in the tween
                        // length.
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(200)
                        )
                    }

                    else -> {
                        slideIntoContainer(
                            AnimatedContentTransitionScope.SlideDirection.Left,
                            animationSpec = tween(300)
                        )
                    }
                }
            },
        ) {
            // The back condition is the route constant itself, so renaming the route also changes
            // this key.
            utils.setScreenBackCondition(Screen.newSettingScreen.route)
            newSettingScreen(mainActivity,navController)
        }

        // No back condition is set here. The screen takes mainActivity first, then the controller.
        composable(route = Screen.themecolorselect.route) {
            themeColorSelectScreen(mainActivity,navController)
        }

        // No back condition is set on entering this destination.
        composable(route = Screen.notificationScreen.route) {
            notificationScreen(mainActivity,navController)
        }

        // No back condition is set on entering this destination.
        composable(route = Screen.rateusScreen.route) {
            rateusscreen(mainActivity,navController)
        }

        // No back condition is set on entering this destination.
        composable(route = Screen.fontDecorationscreen.route) {
            fontDecorationScreen(mainActivity,navController)
        }

        // No back condition is set on entering this destination.
        composable(route = Screen.ResetScreen.route) {
            resetScreen(mainActivity,navController)
        }

        // Each wrapper is built anew on every recomposition of its destination and then invoked
        // with this AnimatedContentScope and the entry. Constructor parameter order differs
        // between wrappers, activity first or controller first, so follow each class's own
        // signature when adding or editing a line.
        destination(Screen.activePlanScreen) { ActivePlanContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.alarmEdit) { AlarmEditContent(mainActivity, navController).invoke(this, it) }
        // Notifications recorded for fired user alarms carry this route.
        destination(Screen.alarmHome) { AlarmHomeContent(mainActivity, navController).invoke(this, it) }
        // The alarm receiver sets chosenAlarm to the alarm that fired and then starts MainActivity
        // with this route in its "route" extra.
        destination(Screen.alarmTrigger) { AlarmTriggerContent(mainActivity, navController).invoke(this, it) }
        // Wrappers called through run are invoked with the wrapper as receiver while the outer
        // AnimatedContentScope stays in scope, so only the entry is passed explicitly.
        destination(Screen.appActivity) { AppActivityDestination(mainActivity, navController).run { invoke(it) } }
        destination(Screen.bibleFAQ) { BibleFaqScreen(mainActivity, navController).invoke(this, it) }
        destination(Screen.bibleStoryHome) { BibleStoryHomeContent(navController, mainActivity).invoke(this, it) }
        destination(Screen.bibleStorySearch) { BibleStorySearchContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.bookDetail) { BookDetailScreen(mainActivity, navController).invoke(this, it) }
        destination(Screen.bookView) { BookViewScreen(mainActivity, navController).invoke(this, it) }
        destination(Screen.CalendarScreen) { CalendarRoute(mainActivity, navController).invoke(this, it) }
        destination(Screen.completedPlans) { CompletedPlansContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.descriptionPage) { DescriptionPageContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.storyDetail) { DetailScreenContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.difficultSelect) { DifficultyContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.nearbyChurch) { FHomeContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.favLaws) { FavLawsScreen(mainActivity, navController).invoke(this, it) }
        // This wrapper, and the product and map wrappers below, take only the controller and no
        // activity.
        destination(Screen.favouriteDetail) { FavouriteDetailDestination(navController).run { invoke(it) } }
        destination(Screen.festivalDetails) { FestivalDetailsRoute(navController, mainActivity).invoke(this, it) }
        destination(Screen.fundDonation) { FundDonationDestination(mainActivity, navController).run { invoke(it) } }
        destination(Screen.groupScreen) { GroupContent(navController, mainActivity).invoke(this, it) }
        // The new-setting destination above shortens its enter slide to 200 ms when coming from
        // this route or from favourites.
        destination(Screen.home) { HomeDestination(mainActivity, navController).run { invoke(it) } }
        destination(Screen.imageEdit) { ImageEditRoute(navController, mainActivity).invoke(this, it) }
        destination(Screen.lawsHome) { LawsHomeScreen(mainActivity, navController).invoke(this, it) }
        destination(Screen.lawsView) { LawsViewScreen(mainActivity, navController).invoke(this, it) }
        destination(Screen.levelScreen) { LevelContent(navController, mainActivity).invoke(this, it) }
        destination(Screen.storyLibrary) { LibraryContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.localQuizLevel) { LocalQuizLevelDestination(mainActivity, navController).invoke(this, it) }
        destination(Screen.localQuizTest) { LocalQuizTestDestination(navController, mainActivity).invoke(this, it) }
        destination(Screen.login) { LoginScreenDestination(mainActivity, navController).run { invoke(it) } }
        destination(Screen.markasreadList) { MarkasreadListContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.massReading) { MassReadingScreen(navController, mainActivity).invoke(this, it) }
        destination(Screen.menu) { MenuRoute(navController, mainActivity).invoke(this, it) }
        destination(Screen.hambarMenuScreen) { MenuScreenHomeContent(navController, mainActivity).invoke(this, it) }
        destination(Screen.miracelHome) { MiracleHomeScreen(mainActivity, navController).invoke(this, it) }
        destination(Screen.mylib) { MyLibraryScreen(mainActivity, navController).invoke(this, it) }
        destination(Screen.nearbyChurchFromMyLib) { NearbyChurchDescriptionContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.notificationHistory) { NotificationHistoryDestination(mainActivity, navController).run { invoke(it) } }
        destination(Screen.onboard) { OnboardingContent(navController, mainActivity).invoke(this, it) }
        destination(Screen.overAllreadingPlans) { OverAllReadingPlansContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.praisesList) { ParisesListDestination(mainActivity, navController).run { invoke(it) } }
        destination(Screen.pinnedDesScreen) { PinnedQuesDescDestination(navController, mainActivity).invoke(this, it) }
        destination(Screen.pinnedQuestion) { PinnedQuestionDestination(navController, mainActivity).invoke(this, it) }
        destination(Screen.plansbycategory) { PlansByCategoryContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.praisesHome) { PraisesHomeDestination(mainActivity, navController).run { invoke(it) } }
        destination(Screen.privacy) { PrivacyRoute(navController, mainActivity).invoke(this, it) }
        destination(Screen.productDetails) { ProductDetailsDestination(navController).run { invoke(it) } }
        destination(Screen.productFavourite) { ProductFavouriteDestination(navController).run { invoke(it) } }
        destination(Screen.productHome) { ProductHomeDestination(navController).run { invoke(it) } }
        destination(Screen.quizHome) { QuizHomeDestination(navController, mainActivity).invoke(this, it) }
        destination(Screen.readingplansdesc) { ReadingPlanDescContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.readingplansearchScreen) { ReadingPlanSearchContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.readingplanshome) { ReadingPlansHomeContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.recentView) { RecentViewDestination(navController, mainActivity).invoke(this, it) }
        destination(Screen.reviewAnsScreen) { ReviewAnsDestination(navController, mainActivity).invoke(this, it) }
        destination(Screen.storySearchPage) { SearchPageContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.churchEventDetails) { SetUpNavigationChurchEventDetails(mainActivity, navController).invoke(this, it) }
        destination(Screen.churchEventHome) { SetUpNavigationChurchEventHome(mainActivity, navController).invoke(this, it) }
        // The daily alarm with id 0 records its verse notification with this route.
        destination(Screen.daily_verse) { SetUpNavigationDailyVerse(mainActivity, navController).invoke(this, it) }
        destination(Screen.eventDetails) { SetUpNavigationEventDetails(mainActivity, navController).invoke(this, it) }
        destination(Screen.favChurchEvent) { SetUpNavigationFavChurchEvent(mainActivity, navController).invoke(this, it) }
        destination(Screen.googleMap) { SetUpNavigationGoogleMap(navController).invoke(this, it) }
        destination(Screen.imageshow) { SetUpNavigationImages(mainActivity, navController).invoke(this, it) }
        destination(Screen.booksLibrary) { SetUpNavigationLibrary(mainActivity, navController).invoke(this, it) }
        destination(Screen.quotes) { SetUpNavigationQuotes(mainActivity, navController).invoke(this, it) }
        destination(Screen.popularVerseCategory) { SetUpNavigationPopularVerseCategory(mainActivity, navController).invoke(this, it) }
        // Its wrapper reads the category and categoryname arguments. As with every helper
        // destination, each is declared nullable, and an absent one becomes the text "null" there.
        destination(Screen.popularVerse) { SetUpNavigationPopularVerse(mainActivity, navController).invoke(this, it) }
        // The comment wrapper reads booknum, chapternum and versenum from this entry, all as
        // strings.
        destination(Screen.comment) { SetUpNavigationVerseComment(mainActivity, navController).invoke(this, it) }
        destination(Screen.prayerRequest) { SetUpNavigationPrayerRequest(mainActivity, navController).invoke(this, it) }
        // The helper declares every key nullable, but the prayer detail wrapper converts six of
        // them with !! and toInt. A route missing any of those throws while composing.
        destination(Screen.prayerDetail) { SetUpNavigationPrayerDetail(mainActivity, navController).invoke(this, it) }
        // The search wrapper sets the reading plan handler to this route and the back condition to
        // "SearchScreen" before composing.
        destination(Screen.search) { SetUpNavigationSearch(mainActivity, navController).invoke(this, it) }
        destination(Screen.myPrayer) { SetUpNavigationMyPrayer(mainActivity, navController).invoke(this, it) }
        destination(Screen.prayerComment) { SetUpNavigationPrayerComment(mainActivity, navController).invoke(this, it) }
        destination(Screen.themes) { SetUpNavigationThemes(mainActivity, navController).invoke(this, it) }
        // The FM wrapper reads no arguments and composes the FM screen directly.
        destination(Screen.fm) { SetUpNavigationFM(mainActivity, navController).invoke(this, it) }
        destination(Screen.settingMenu) { SettingMenuContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.splash) { SplashRoute(navController, mainActivity).invoke(this, it) }
        destination(Screen.subGroupScreen) { SubGroupContent(navController, mainActivity).invoke(this, it) }
        destination(Screen.talkToSupport) { TalkToSupportContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.termsandCondition) { TermsAndConditionRoute(navController, mainActivity).invoke(this, it) }
        destination(Screen.testScreen) { TestScreenDestination(navController, mainActivity).invoke(this, it) }
        destination(Screen.textquoteseditor) { TextQuotesEditorContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.themesixhomeScreen) { ThemeSixHomeContent(mainActivity, navController).invoke(this, it) }
        destination(Screen.verseImage) { VerseImageRoute(mainActivity, navController).invoke(this, it) }
        destination(Screen.verseImageText) { VerseImageTextRoute(mainActivity, navController).invoke(this, it) }
        destination(Screen.videofav) { VideoFavDestination(mainActivity, navController).invoke(this, it) }
        // BibleListScreen is composed directly, with no wrapper, so it receives neither the scope
        // nor the entry.
        destination(Screen.bibleList) { BibleListScreen(mainActivity, navController) }
        destination(Screen.chapterVideo) {
            // Each declared key is looked up in order and turned into text. For example, with keys
            // a, b and c and only a and b supplied as "x" and "y", args is ["x", "y", "null"]. A
            // missing bundle makes every element "null".
            val args = Screen.chapterVideo.keys.map { key -> it.arguments?.getString(key).toString() }
            // The three values are passed by position. This line depends on the route declaring at
            // least three keys in the order chapterwise_video expects, and fewer keys throw
            // IndexOutOfBoundsException.
            chapterwise_video(mainActivity, navController, args[0], args[1], args[2])
        }
        destination(Screen.viewAllVideos) { ViewAllVideosScreen(mainActivity, navController).invoke(this, it) }
    }
    // The controller is returned after the NavHost is set up, which lets the caller drive
    // navigation from outside the graph.
    return navController
}

/** Registers a destination whose route arguments are optional strings ("null" when absent). */
private fun NavGraphBuilder.destination(
    screen: Screen,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composable(
    screen.route,
    arguments = screen.keys.map { navArgument(it) { type = NavType.StringType; nullable = true } },
    content = content
)
