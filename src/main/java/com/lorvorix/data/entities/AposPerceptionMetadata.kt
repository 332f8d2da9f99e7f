/*
 * Each instance gets a fresh random UUID by default; only endEpoch can change later.
 */
package com.lorvorix.data.entities

import java.util.UUID

data class AposPerceptionMetadata(
    val uuid: String = UUID.randomUUID().toString(),
    val version: Int = 1,
    val startEpoch: Long = 0L,
    var endEpoch: Long = 0L
)
