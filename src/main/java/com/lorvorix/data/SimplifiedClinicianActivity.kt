/*
 * Pairs a key with a display title. Both are required non-null strings.
 */
package com.lorvorix.data

data class SimplifiedClinicianActivity(
    val key:String,
    val title:String
)
