/*
 * Names every navigation destination and builds its route strings. route is the pattern registered
 * with the navigation graph, with each key as a query argument. go fills those keys with values
 * and percent-encodes each one, producing the string passed to navigate. Keys and values pair by
 * position, so callers must pass values in the order the keys are declared.
 */
package com.velrovan.worldenglishbible.navigation

import android.net.Uri

/** One object per destination; route is the template with the argument keys its destination reads. */
sealed class Screen(val name: String, vararg val keys: String) {
    /**
     * Example: home gives
     * "home?counter={counter}&chap={chap}&bookname={bookname}&versecount={versecount}"; a
     * destination without keys gives its bare name, such as "splash".
     */
    val route = name + if (keys.isEmpty()) "" else keys.joinToString("&", "?") { "$it={$it}" }

    /** The route to navigate to, with values for the keys in their order (free text encoded). */
    fun go(vararg values: Any?): String =
        name + if (values.isEmpty()) "" else keys.zip(values).joinToString("&", "?") { "${it.first}=${Uri.encode(it.second.toString())}" }

    // start and menus
    object splash : Screen("splash")
    object onboard : Screen("onboard")
    object menu : Screen("menu")
    object hambarMenuScreen : Screen("hambarMenuScreen")
    /**
     * MainActivity.onBack treats this route, like home, as a place where back can leave the app.
     */
    object themesixhomeScreen : Screen("themesixhomeScreen")

    // reader
    object home : Screen("home", "counter", "chap", "bookname", "versecount")
    object bibleList : Screen("bibleList")
    object search : Screen("search")
    object VerseCompare : Screen("VerseCompare")
    /**
     * Example: comment.go(43, 3, 16) yields "comment?booknum=43&chapternum=3&versenum=16". zip
     * stops at the shorter side, so extra values are dropped, missing ones leave later keys out of
     * the route, and a null value becomes the text "null".
     */
    object comment : Screen("comment", "booknum", "chapternum", "versenum")
    object mylib : Screen("mylib", "TabIndex")

    // content
    object daily_verse : Screen("daily_verse")
    object popularVerseCategory : Screen("popularVerseCategory")
    /**
     * Takes the category id and then its display name, in that order.
     */
    object popularVerse : Screen("popularVerse", "category", "categoryname")
    object massReading : Screen("massReading")
    object miracelHome : Screen("miracelHome")
    object praisesHome : Screen("praisesHome")
    object praisesList : Screen("praisesList")
    object lawsHome : Screen("lawsHome")
    object lawsView : Screen("lawsView")
    object favLaws : Screen("favLaws")
    object bibleFAQ : Screen("bibleFAQ")
    object booksLibrary : Screen("booksLibrary")
    object bookDetail : Screen("bookDetail")
    object bookView : Screen("bookView")

    // images and quotes
    object quotes : Screen("quotes")
    object fav : Screen("quotes")
    object imageshow : Screen("imageshow", "imagecategoryid", "imagecategoryname")
    object quotesdetails : Screen("quotesdetails", "index")
    /**
     * Same first two keys as imageshow, plus the index of the quote.
     */
    object textquoteseditor : Screen("textquoteseditor", "imagecategoryid", "imagecategoryname", "index")
    object verseImage : Screen("verseImage", "index", "booknum", "chapternum")
    object verseImageText : Screen("verseImageText", "indextext", "booknum", "chapternum")
    /**
     * Carries both index and indextext, while verseImage and verseImageText carry one each,
     * alongside the same book and chapter keys.
     */
    object imageEdit : Screen("imageEdit", "index", "indextext", "booknum", "chapternum")

    // reading plans
    object readingplanshome : Screen("readingplanshome")
    object overAllreadingPlans : Screen("overAllreadingPlans")
    object plansbycategory : Screen("plansbycategory")
    object readingplansdesc : Screen("readingplansdesc")
    object activePlanScreen : Screen("activePlanScreen")
    object completedPlans : Screen("completedPlans")
    object readingplansearchScreen : Screen("readingplansearchScreen")

    // quiz
    object quizHome : Screen("quizHome")
    /**
     * groupScreen and subGroupScreen take the same two keys in opposite orders, so each call to go
     * must follow its own destination's order.
     */
    object groupScreen : Screen("groupScreen", "catid", "heading")
    object subGroupScreen : Screen("subGroupScreen", "heading", "catid")
    object levelScreen : Screen("levelScreen", "heading", "subcatid", "catname", "catid")
    /**
     * testScreen and reviewAnsScreen share five keys but list heading and subcat in different
     * orders.
     */
    object testScreen : Screen("testScreen", "heading", "subcat", "level", "catname", "catid")
    object reviewAnsScreen : Screen("reviewAnsScreen", "subcat", "heading", "level", "catname", "catid")
    object serachScreen : Screen("serachScreen")
    object serachviewScreen : Screen("serachviewScreen", "quizid", "heading")
    object pinnedDesScreen : Screen("pinnedDesScreen", "quizid", "heading")
    object notficationViewScreen : Screen("notficationViewScreen")

    // offline quiz
    object difficultSelect : Screen("difficultSelect", "catname", "catid")
    /**
     * Takes catname before catid, the same order as difficultSelect, then adds difficult.
     */
    object localQuizLevel : Screen("localQuizLevel", "catname", "catid", "difficult")
    /**
     * Values go in the order catname, difficult, catid, level, timer, which differs from
     * localQuizLevel's order.
     */
    object localQuizTest : Screen("localQuizTest", "catname", "difficult", "catid", "level", "timer")
    object recentView : Screen("recentView", "catname", "difficult", "catid", "level")
    /**
     * Takes catname and questionId, each of which go encodes.
     */
    object pinnedQuestion : Screen("pinnedQuestion", "catname", "questionId")

    // stories
    object bibleStoryHome : Screen("bibleStoryHome")
    /**
     * Takes five values in order; go encodes each one, so free text in any of them cannot break
     * the route.
     */
    object storyDetail : Screen("storyDetail", "qid", "index", "is_sub_category_avalilable", "subcatindex", "question_version")
    object bibleStorySearch : Screen("bibleStorySearch")
    object storySearchPage : Screen("storySearchPage", "qid", "index")
    object markasreadList : Screen("markasreadList", "index")
    object storyLibrary : Screen("storyLibrary")

    // church
    object churchEventHome : Screen("churchEventHome")
    /**
     * Takes the event index and from_fav, in that order.
     */
    object churchEventDetails : Screen("churchEventDetails", "index", "from_fav")
    object favChurchEvent : Screen("favChurchEvent")
    object googleMap : Screen("googleMap")
    object nearbyChurch : Screen("nearbyChurch")
    object descriptionPage : Screen("descriptionPage")
    object nearbyChurchFromMyLib : Screen("nearbyChurchFromMyLib")
    /**
     * Takes only the event index.
     */
    object eventDetails : Screen("eventDetails", "index")

    // prayer requests
    object prayerRequest : Screen("prayerRequest")
    /**
     * Carries every field of a prayer request, plus edit_status, index and fromprayerreq, as query
     * values. Uri.encode in go keeps spaces and "&" in post_text from splitting the route.
     */
    object prayerDetail : Screen(
        "prayerDetail", "name", "post_id", "time_of_post_status", "count_of_amen", "count_of_praying",
        "count_of_command", "post_text", "tags_ids", "user_id", "edit_status", "index", "fromprayerreq"
    )
    object prayerComment : Screen("prayerComment")
    object myPrayer : Screen("myPrayer")
    object login : Screen("login")

    // videos
    object chapterVideo : Screen("chapterVideo", "booknum", "chapternum", "videoid")
    /**
     * Takes its single value under videoList, encoded like any other value.
     */
    object viewAllVideos : Screen("viewAllVideos", "videoList")
    object videofav : Screen("videofav")
    object fm : Screen("fm")

    // shop
    object productHome : Screen("productHome")
    object productDetails : Screen("productDetails")
    object productFavourite : Screen("productFavourite")
    object favouriteDetail : Screen("favouriteDetail")
    object fundDonation : Screen("fundDonation")

    // alarms, calendar, notifications
    object alarmHome : Screen("alarmHome")
    object alarmEdit : Screen("alarmEdit")
    object alarmTrigger : Screen("alarmTrigger")
    object CalendarScreen : Screen("CalendarScreen")
    object festivalDetails : Screen("festivalDetails")
    object notificationScreen : Screen("notificationScreen")
    object notificationHistory : Screen("notificationHistory")

    // settings
    object newSettingScreen : Screen("newSettingScreen")
    object themecolorselect : Screen("themecolorselect")
    object themes : Screen("themes")
    object fontDecorationscreen : Screen("fontDecorationscreen")
    object ResetScreen : Screen("ResetScreen")
    object rateusScreen : Screen("rateusScreen")
    /**
     * The only settings destination that takes an argument, screentype.
     */
    object talkToSupport : Screen("talkToSupport", "screentype")
    object settingMenu : Screen("settingMenu")
    object privacy : Screen("privacy")
    object termsandCondition : Screen("termsandCondition")
    object appActivity : Screen("appActivity")
}
