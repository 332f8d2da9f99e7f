/*
 * Collects six pain and function questionnaire answers, each an optional PainAnswerObj, into one
 * data object.
 */
package com.lorvorix.data

/**
 * Every field is a var defaulting to null, so an instance can start empty and be filled one answer
 * at a time.
 */
data class PainFunctionRequest(var emotionalWellbeing: PainAnswerObj? = null,
                               var functionLimit: PainAnswerObj? = null,
                               var painInterfering: PainAnswerObj? = null,
                               var socialActivityInterfering: PainAnswerObj? = null,
                               var shoppingDifficulty: PainAnswerObj? = null,
                               var getUpFromSittingDifficulty: PainAnswerObj? = null)
