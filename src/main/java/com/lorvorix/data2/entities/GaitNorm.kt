/*
 * Describes one gait parameter's norms, units and sort order, matched to walk parameters by key.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data2.domain.summary.Norm

data class  GaitNorm (
    val key: String,
    val displayName: String,
    val sortKey: Int,
    val category: String,
    val norm: Norm?,
    val fallRiskNorm: Norm?,
    val units: String?
)
