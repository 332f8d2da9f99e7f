/*
 * Immutable person profile in which every field, uuid included, may be null.
 */
package com.lorvorix.data.entities

data class Profile(
    val uuid: String?,
    val firstName: String?,
    val lastName: String?,
    val profileImageUrl: String?
)
