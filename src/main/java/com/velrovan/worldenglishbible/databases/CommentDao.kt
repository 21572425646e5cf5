/*
 * Reads and writes the user's verse notes, keyed by id.
 */
package com.velrovan.worldenglishbible.databases

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/** The user's notes on verses. */
@Dao
interface CommentDao {
    /**
     * Null when no note has that id.
     */
    @Query("SELECT * FROM commentrybibleEntity WHERE id = :id")
    fun note(id: String): commentrybibleEntity?

    @Query("SELECT * FROM commentrybibleEntity")
    fun notes(): List<commentrybibleEntity>

    /**
     * Saving a note under an existing id replaces that note.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(note: commentrybibleEntity)
}
