/*
 * Two question kinds: a numeric value or a single choice.
 */
package com.lorvorix.data

enum class PainQuestionType {
    NUMBER_VALUE,
    SINGLE_CHOICE
}
