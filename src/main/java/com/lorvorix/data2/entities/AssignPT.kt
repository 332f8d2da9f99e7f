/*
 * Single-field mutable data class carrying one non-null userUuid string.
 */
package com.lorvorix.data2.entities

data class AssignPT(
    var userUuid: String
)
