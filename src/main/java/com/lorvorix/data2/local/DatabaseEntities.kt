/*
 * Turns Room rows into domain objects one by one, and list versions keep the original order. A
 * Session keeps only uuid, status and sessionIndex, and the other session columns are dropped.
 */
package com.lorvorix.data2.local

import com.lorvorix.data2.domain.Session
import com.lorvorix.data2.domain.Walk

/**
 * Map Database objects to domain objects
 */

fun DatabaseSession.asSessionDomainModel(): Session {
    return Session(uuid, status, sessionIndex)
}

fun DatabaseWalk.asWalkDomainModel(): Walk {
    return Walk(activityName, uuid, steps, seconds)
}

fun List<DatabaseSession>.asSessionDomainModel(): List<Session> {
    return map {
        it.asSessionDomainModel()
    }
}

fun List<DatabaseWalk>.asWalkDomainModel(): List<Walk> {
    return map {
        it.asWalkDomainModel()
    }
}
