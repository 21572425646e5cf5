package com.velrovan.worldenglishbible.Entity.quiz

/** Category, group, quiz, difficulty or level (which holds the questions q) of a quiz asset. */
data class QuizNode(val id: String = "", val name: String = "", val desc: String = "", val items: List<QuizNode> = emptyList(), val q: List<Question> = emptyList())

/** A question with four options; answer is the index of the right one. */
data class Question(val id: String = "", val text: String = "", val options: List<String> = emptyList(), val answer: Int = 0)

/** A test taken; answers hold the option chosen per question. */
data class QuizResult(val name: String, val subcat: String, val level: String, val levelName: String, val catname: String, val catid: String, val answers: List<Int>, val score: Int, val total: Int)
