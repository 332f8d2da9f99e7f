/*
 * Holds a nullable scope highlight, its display name and a list of comparable scopes.
 */
package com.lorvorix.data2.domain.summary

data class HistoryMetaData(
    val scopeHighlight: String?,
    val scopeHighlightDisplayName: String?,
    val comparableScopes: List<ComparableScope>
)
