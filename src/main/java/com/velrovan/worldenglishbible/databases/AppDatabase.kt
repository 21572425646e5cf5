/*
 * Declares the Room database of reading plans and verse notes and hands out one instance per
 * application context, with migrations from versions 8 and 9 registered.
 */
package com.velrovan.worldenglishbible.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * A change to these tables needs a higher version and a migration that reaches it, or Room fails
 * when it opens an older database.
 */
@Database(
    entities = [
        planday_activity::class, readingPlan_planDetails::class, readingbible_category::class,
        reading_bible_recent_search_plan::class, readingplan_reminder_Entity::class,
        readingplans_daysdetails_and_status::class, commentrybibleEntity::class,
    ],
    version = 10,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun planDao(): PlanDao
    abstract fun commentDao(): CommentDao

    companion object {
        private var instance: Pair<Context, AppDatabase>? = null

        /** The app's one database, upgraded from older versions by the migrations. */
        fun get(context: Context): AppDatabase {
            val app = context.applicationContext
            // The cached instance is reused only for the same application context, compared by
            // identity.
            instance?.let { if (it.first === app) return it.second }
            // allowMainThreadQueries lets the DAOs be called straight from UI code.
            return Room.databaseBuilder(app, AppDatabase::class.java, "worldenglishbible.db")
                .addMigrations(Migration8To9(), Migration9To10()).allowMainThreadQueries().build()
                .also { instance = app to it }
        }
    }
}
