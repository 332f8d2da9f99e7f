package com.lorvorix.utils

import androidx.annotation.Keep
import com.google.gson.Gson
import com.lorvorix.data2.entities.Members

/**
 * The workspace's members as the server sent them on the last workspace switch, kept in storage.
 */
object MembersClinicianMap {
    private const val KEY = "CelloConfig-CelloContext-MEMBERS_ARRAY"

    @Keep
    data class MembersList(val members: ArrayList<Members>)

    fun saveMembers(members: ArrayList<Members>) {
        Persistence.storeString(KEY, Gson().toJson(MembersList(members)))
    }

    /**
     * Members who may treat patients (the treat action or the admin wildcard), keyed by uuid with
     * their full name. Empty when nothing was saved.
     */
    fun getClinicianAndAdminMembersAsIdNameMap(): Map<String, String> {
        val raw = Persistence.loadString(KEY, null) ?: return emptyMap()
        val members = Gson().fromJson(raw, MembersList::class.java)?.members ?: return emptyMap()
        val treatActions = listOf(
            AllowedActionClinicianMap.Companion.ActionsTypes.TREAT.serverName,
            AllowedActionClinicianMap.Companion.ActionsTypes.ADMIN.serverName
        )
        return members
            .filter { member -> member.allowedActions?.any { it in treatActions } == true }
            .associate { it.uuid to (it.fullName ?: "") }
    }
}
