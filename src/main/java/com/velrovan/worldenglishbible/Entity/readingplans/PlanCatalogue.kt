/*
 * Models the plan catalogue, where each category lists its plans and each plan's days are strings
 * naming a book and chapter, one per day.
 */
package com.velrovan.worldenglishbible.Entity.readingplans

/** The plan catalogue asset (plans.json): categories and their plans, each day a "book:chapter". */
data class PlanCategory(val id: String, val title: String, val color: String, val plans: List<PlanInfo>)

data class PlanInfo(val id: String, val name: String, val desc: String, val publisher: String, val link: String, val days: List<String>)
