/*
 * Carries an evaluation insight's intent, type and text, each defaulting to null.
 */
package com.lorvorix.data2.entities

data class EvaluationInsight(
    val intent: String? = null,
    val type: String? = null,
    val text: String? = null
)
