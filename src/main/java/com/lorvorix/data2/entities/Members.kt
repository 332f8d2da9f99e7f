/*
 * Immutable member record where only uuid is required and other profile fields may be null.
 */
package com.lorvorix.data2.entities

import com.lorvorix.utils.AllowedActionClinicianMap

data class Members(
    val uuid: String,
    val allowedActions: ArrayList<String>?,
    val fullName: String?,
    val email: String?,
    val verifiedPhoneNumber: String?,
    val profileImageUrl: String?,
    val discipline: String?,
    val username: String?,
){
    fun getAllowedToTreat(): Boolean?{
        // Null when allowedActions is null; otherwise true only if it lists TREAT's serverName.
        return allowedActions?.contains(AllowedActionClinicianMap.Companion.ActionsTypes.TREAT.serverName)
    }
}
