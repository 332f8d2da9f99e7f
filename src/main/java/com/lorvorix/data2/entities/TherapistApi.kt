/*
 * Holds a therapist's profile fields; only uuid is required, every other field may be null.
 */
package com.lorvorix.data2.entities

data class TherapistApi(
    val uuid: String,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val profileImageUrl: String?,
    val description: String?,
)
