/*
 * Describes one network session and its course; conversion for the database treats lastSeen as
 * seconds since the epoch.
 */
package com.lorvorix.data2.entities

data class NetworkSession
    (
        val uuid: String,
        val title: String? = null,
        val firstSeen: Long? = 0,
        val lastSeen: Long? = 0,
        val status: Int,
        val sessionIndex: Int,
        val courseUuid: String,
        val courseTitle: String
)
