/*
 * Mutable patient record in which only uuid is required and every other field may be null.
 */
package com.lorvorix.data2.entities

data class Patient(
    var firstName: String?,
    var lastName: String?,
    var timezone: String?,
    var uuid: String,
    var address: String?,
    var email: String?,
    var isExactStep: Boolean?,
    var profileImageUrl: String?,
    var verifiedPhoneNumber: String?,
    val isTest: Boolean? = false,
)
