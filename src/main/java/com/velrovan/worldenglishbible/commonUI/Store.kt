/*
 * Keeps the user's data in one private SharedPreferences file: strings and ints as they are, and
 * lists as Gson JSON. init must run before any other member or the asset reader is used, because
 * context and prefs are lateinit. init also loads the theme colour and the text size into their
 * shared state. Writes use apply, so they reach disk in the background.
 */
package com.velrovan.worldenglishbible.commonUI

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrovan.worldenglishbible.view.utils

/** What the user keeps: one SharedPreferences file, lists as JSON. */
object Store {
    /**
     * Holds the application context, so keeping it here holds no activity.
     */
    lateinit var context: Context
    lateinit var prefs: SharedPreferences
    val gson = Gson()

    fun init(c: Context) {
        context = c.applicationContext
        prefs = c.getSharedPreferences("worldenglishbible", Context.MODE_PRIVATE)
        themeColor.intValue = prefs.getInt("themeColor", defaultThemeColor)
        utils.textcontent = prefs.getInt("textcontent", 16)
    }

    /**
     * Returns default when the key is missing.
     */
    fun get(key: String, default: String = "") = prefs.getString(key, default) ?: default
    fun put(key: String, value: String) = prefs.edit().putString(key, value).apply()
    fun int(key: String, default: Int) = prefs.getInt(key, default)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * A missing key reads as an empty list; the reified type lets Gson build elements of T.
     */
    inline fun <reified T> list(key: String): MutableList<T> =
        gson.fromJson(get(key, "[]"), object : TypeToken<MutableList<T>>() {}.type)

    fun putList(key: String, list: List<Any>) = put(key, gson.toJson(list))

    /** Adds id to the saved set under key, or removes it when present; returns whether it is in now. */
    fun toggle(key: String, id: String): Boolean {
        val ids = list<String>(key)
        // remove returns true when id was present, so added is its negation; for example, ids [a,
        // b] with id a become [b] and false is returned.
        val added = !ids.remove(id)
        if (added) ids.add(id)
        putList(key, ids)
        return added
    }

    /**
     * Reads and parses the whole list on every call.
     */
    fun has(key: String, id: String) = id in list<String>(key)
}

/** Reads a JSON asset of src/main/assets into T. */
inline fun <reified T> asset(name: String): T =
    Store.context.assets.open(name).reader().use { Store.gson.fromJson(it, object : TypeToken<T>() {}.type) }

/** The primary colour of the app, chosen in the settings. */
const val defaultThemeColor = 0xFF3F51B5.toInt()
/**
 * Compose state, so screens that read it recompose when the settings change the colour; Store.init
 * loads the saved value.
 */
val themeColor = mutableIntStateOf(defaultThemeColor)

/** Records one line of what the user did, newest first, for the app activity screen. */
fun recordActivity(text: String) {
    val lines = Store.list<String>("activity")
    // Each line goes in at index 0, so the list reads newest first, and the whole list is
    // rewritten on every call.
    lines.add(0, text)
    Store.putList("activity", lines)
}

/**
 * Percent-encodes text for use in a route; stringDecode reverses the encoding.
 */
fun stringEncoder(value: String): String = Uri.encode(value)
fun stringDecode(value: String): String = Uri.decode(value)
