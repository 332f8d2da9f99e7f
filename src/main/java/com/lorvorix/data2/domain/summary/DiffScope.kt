/*
 * Identifies one compared scope by uuid, scope and perceive time.
 */
package com.lorvorix.data2.domain.summary

data class DiffScope(
    val uuid: String?,
    val scope: String?,
    val perceiveTime: Long?
)
