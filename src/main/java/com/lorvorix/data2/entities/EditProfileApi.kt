/*
 * Gathers profile fields that all default to null, so any subset can be set by name; tags stay a
 * raw Gson JsonArray.
 */
package com.lorvorix.data2.entities

import com.google.gson.JsonArray

data class EditProfileApi(
    var firstName: String? = null,
    var lastName: String? = null,
    var profileImageUrl: String? = null,
    var goalText: String? = null,
    var dateOfBirth: String? = null,
    var gender: Int? = null,
    var tags: JsonArray? = null,
    var locationCodeIso3166: String? = null,
    var phoneNumber: String? = null
)
