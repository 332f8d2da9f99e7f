/*
 * Holds a therapist's profile; all fields but uuid are nullable and default to empty strings.
 */
package com.lorvorix.data2.domain

data class Therapist(
    val uuid: String,
    val email: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val fullName: String? = "",
    val profileImageUrl: String? = "",
    val description: String? = "",
)
