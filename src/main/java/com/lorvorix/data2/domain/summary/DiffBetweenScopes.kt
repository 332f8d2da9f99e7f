/*
 * Pairs two optional scopes with the per-parameter differences between them.
 */
package com.lorvorix.data2.domain.summary

data class DiffBetweenScopes(
    val scope1: DiffScope?,
    val scope2: DiffScope?,
    val paramsDiff: List<ParamDiff>
)
