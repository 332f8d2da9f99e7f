/*
 * Groups fall-indicator parameters with an optional explanation and evaluation.
 */
package com.lorvorix.data2.domain.summary

import java.util.ArrayList

data class FallIndicators(
    val parameters: ArrayList<ParamObject>,
    val explanation: String?,
    val evaluation: Evaluation?
)
