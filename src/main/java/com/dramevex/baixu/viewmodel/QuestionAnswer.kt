package com.dramevex.baixu.viewmodel

/**
 * 问题下的一条回答
 */
data class QuestionAnswer(
    var id: Int = 0,
    var answer: String = ""
)
