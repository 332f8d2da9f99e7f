/*
 * Immutable activity record; name and isActive are required, while taskTag and taskActivity
 * default to null.
 */
package com.lorvorix.data.entities

data class ActivityApi(
    val baseTaskUuid: String?,
    val category: String?,
    val displayName: String?,
    val isActive: Boolean,
    val name: String,
    val taskTag: String? = null,
    val taskActivity: String? = null
)
