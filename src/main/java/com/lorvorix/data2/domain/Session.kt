/*
 * Holds one session's identifier, integer status code and index as an immutable value.
 */
package com.lorvorix.data2.domain

data class Session(
    val uuid: String,
    val sessionStatus: Int,
    val sessionIndex: Int,
)
