/*
 * Wraps a list of CareLog entries in one result field.
 */
package com.lorvorix.data2.domain.careLog

data class CareLogResponse (
    val result: List<CareLog>
)
