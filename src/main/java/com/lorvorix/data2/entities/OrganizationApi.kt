/*
 * Holds an organization's required name, plus a display name and profile image that may each be
 * null.
 */
package com.lorvorix.data2.entities

data class OrganizationApi(
    val name: String,
    val displayName: String?,
    val profileImage: String?,
)
