/*
 * Pairs an immutable non-null token with a user profile that may be null.
 */
package com.lorvorix.data2.entities

data class ClinicianLoginResponse(
    val token: String,

    val user: MyProfile?
)
