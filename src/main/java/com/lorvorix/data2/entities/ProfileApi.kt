/*
 * Carries nullable profile fields and turns them into display text, mapping the gender id to a
 * word and first plus last name to a capitalized full name.
 */
package com.lorvorix.data2.entities

import com.lorvorix.data.Goals
import java.util.Locale

data class ProfileApi(
    val firstName: String?,
    val lastName: String?,
    val profileImageUrl: String?,
    val locationCodeIso3166: String?,
    val gender: Int?,
    val dateOfBirth: String?,
    val goals: List<Goals>?,
    val email: String?,
    val phoneNumber: String?,
    val firstLogin: Long?,
    val lastLogin: Long?,
) {
    /**
     * Maps 0 to male, 1 to female, any other id to other, and null to n/a.
     */
    fun getGenderText(): String {
        return if (gender == null) {
            "n/a"
        } else when (gender) {
            0 -> "male"
            1 -> "female"
            else -> "other"
        }
    }

    val safeFullName: String get() {
        var name = firstName ?: ""
        if (name.isNotEmpty()) {
            // Only a lowercase first character is title-cased and the rest is kept, so mcDonald
            // becomes McDonald.
            name = name[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + name.substring(1)
        }
        // The last name is appended after one space only when it is non-empty, so an empty first
        // name leaves a leading space.
        lastName?.let {
            if (it.isNotEmpty()) {
                name += " ${it[0].run { if (isLowerCase()) titlecase(Locale.getDefault()) else toString() } + it.substring(1)}"
            }
        }
        return name
    }

    companion object {
        /**
         * Builds an instance with every field null, which makes getGenderText give n/a and
         * safeFullName give an empty string.
         */
        fun getDefault(): ProfileApi {
            return ProfileApi(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
    }
}
