/*
 * Pairs a required uuid with optional first and last names, all reassignable.
 */
package com.lorvorix.data2.entities

data class ClinicianData(
    var uuid: String,

    var firstName: String?,

    var lastName: String?,
)
