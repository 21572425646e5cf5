/*
 * Queries and updates the reading-plan tables: the catalogue and its days, the rows of started
 * plans and their marks, and recent searches. Starting a plan inserts one row per day. Marking
 * days and then calling complete closes the plan once no day is left unmarked.
 */
package com.velrovan.worldenglishbible.databases

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** Reading plans: the catalogue, the started plans' days, the recent searches. */
@Dao
interface PlanDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addCategory(category: readingbible_category)
    /**
     * addPlan and addDay add a new row on every call, because their ids are generated.
     */
    @Insert fun addPlan(plan: readingPlan_planDetails)
    @Insert fun addDay(day: planday_activity)
    /**
     * Calling start twice for one plan inserts a second set of days.
     */
    @Insert fun start(days: List<readingplans_daysdetails_and_status>)
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun addRecent(plan: reading_bible_recent_search_plan)

    @Query("SELECT * FROM readingbible_category") fun categories(): List<readingbible_category>
    /**
     * The argument is matched with LIKE as a pattern, so "%" returns the plans of every category.
     */
    @Query("SELECT * FROM readingPlan_planDetails WHERE categoryId LIKE :categoryId ORDER BY categoryId, id")
    fun plans(categoryId: String): List<readingPlan_planDetails>
    @Query("SELECT * FROM readingPlan_planDetails WHERE planId = :planId") fun plan(planId: String): readingPlan_planDetails?
    @Query("SELECT * FROM readingPlan_planDetails WHERE planName LIKE '%' || :words || '%'") fun search(words: String): List<readingPlan_planDetails>
    /**
     * Only searched plans still in the catalogue appear, newest search first.
     */
    @Query("SELECT p.* FROM readingPlan_planDetails p JOIN reading_bible_recent_search_plan r ON p.planId = r.planId ORDER BY r.timestamp DESC")
    fun recent(): List<readingPlan_planDetails>
    @Query("SELECT * FROM planday_activity WHERE planId = :planId ORDER BY day") fun days(planId: String): List<planday_activity>

    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE planId = :planId ORDER BY planday")
    fun progress(planId: String): List<readingplans_daysdetails_and_status>
    /**
     * Rows of active plans, finished (1) or not (0), grouped by start and then in day order.
     */
    @Query("SELECT * FROM readingplans_daysdetails_and_status WHERE active_plan = 1 AND plan_completed = :completed ORDER BY startplanid, planday")
    fun started(completed: Int): List<readingplans_daysdetails_and_status>
    /**
     * Marks one day row by its id and stamps it with the given time.
     */
    @Query("UPDATE readingplans_daysdetails_and_status SET isMark = 1, timestamp = :now WHERE id = :id") fun mark(id: Int, now: Long)

    /** Sets plan_completed on the plan's days once every one is marked; returns the rows it set. */
    @Query("UPDATE readingplans_daysdetails_and_status SET plan_completed = 1 WHERE planId = :planId AND plan_completed = 0 AND NOT EXISTS (SELECT 1 FROM readingplans_daysdetails_and_status WHERE planId = :planId AND isMark = 0)")
    fun complete(planId: String): Int
}
