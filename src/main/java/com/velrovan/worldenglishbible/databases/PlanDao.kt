package com.velrovan.worldenglishbible.databases

import androidx.room.Dao

/** Reading plans: the catalogue, the started plans' days, the recent searches. */
@Dao
interface PlanDao
