/*
 * Maps each event resource case to the string stored in its type.
 */
package com.lorvorix.rtm.monitoringService

enum class RTMEventResourceType(val type: String) {
    GENERAL("general"),
    COURSES("courses"),
    CARE_LOG("data"),
    CHAT("communication")
}
