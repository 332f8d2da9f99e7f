/*
 * Groups four nullable, mutable fields, so any part may be absent or reassigned later.
 */
package com.lorvorix.data2.entities

data class Rtm (
    var currentCycle: CurrentCycle?,
    var monitorTimeInSeconds: Float?,
    var lastRtmEvents: LastRtmEvents?,
    var nextMeeting: String?
)
