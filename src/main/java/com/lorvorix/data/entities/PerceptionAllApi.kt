/*
 * Wraps a list of perception records under a single result field.
 */
package com.lorvorix.data.entities

data class PerceptionAllApi(val result: List<PerceptionApi>)
