package com.velrovan.worldenglishbible.databases

import androidx.room.Dao

/** The user's notes on verses. */
@Dao
interface CommentDao
