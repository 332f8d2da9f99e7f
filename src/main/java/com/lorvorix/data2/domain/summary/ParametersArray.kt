/*
 * Bundles parameter groups with an optional insight; diffBetweenScopes defaults to null when
 * omitted.
 */
package com.lorvorix.data2.domain.summary

data class ParametersArray(
        val parameters: ArrayList<Parameters>,
        val insight: Insight?,
        val diffBetweenScopes: List<DiffBetweenScopes>? = null,
)
