/*
 * Wraps one immutable, non-null result string and carries no other data.
 */
package com.lorvorix.data2.entities

data class ClinicianAppOtp(
    val result: String
)
