/*
 * Pairs an optional display name with an optional profile image URL.
 */
package com.lorvorix.data.entities

data class ProfileData(val displayName: String?, val profileImageUrl: String?)
