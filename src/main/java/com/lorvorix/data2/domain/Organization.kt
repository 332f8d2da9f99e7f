/*
 * Holds an organization's name, plus an optional display name that defaults to empty and an
 * optional profile image.
 */
package com.lorvorix.data2.domain

data class Organization(
    val name: String,
    val displayName: String? = "",
    val profileImage: String? = null,
)
