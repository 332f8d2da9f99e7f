/*
 * Holds one course with its sessions and progress, made Parcelable through @Parcelize; equals and
 * hashCode are written by hand so the sessions array is compared by contents, not by reference.
 */
package com.lorvorix.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Course(
    val uuid: String, val title: String, val description: String?,
    var currentSession: Int, var status: Int, val sessions: Array<NewSession>,
    val imageUrl: String
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Course

        if (uuid != other.uuid) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (currentSession != other.currentSession) return false
        if (status != other.status) return false
        // Array equality defaults to identity; contentEquals compares the elements pairwise with
        // each NewSession's equals.
        if (!sessions.contentEquals(other.sessions)) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        // currentSession and status are var, so changing either changes the hash, and a Course
        // already stored in a HashSet or as a map key can no longer be found.
        result = 31 * result + currentSession
        result = 31 * result + status
        result = 31 * result + sessions.contentHashCode()
        result = 31 * result + imageUrl.hashCode()
        return result
    }
}
