/*
 * Top-level string constants shared across the data package.
 */
package com.lorvorix.data

const val INDEX = "index"
const val QUESTION = "question"
const val SCORE_RESULT = "score_result"
