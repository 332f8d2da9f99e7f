/*
 * One scoped measurement with norms and an optional time; category defaults to null, but uuid,
 * though nullable, must be passed.
 */
package com.lorvorix.data2.domain.summary

data class ParamValues(
        val key: String,
        val displayName: String,
        val norm: Norm?,
        val units: String?,
        val value: Float?,
        val fallRiskNorm: Norm?,
        val scope: String,
        val perceiveTime: Long?,
        val sortKey: Int?,
        val category: String? = null,
        val uuid: String?
)
