package com.lorvorix.rtm

/**
 * This device's place in an RTM session: not in one, following the leader, or leading it (the
 * device with the lowest number in the session).
 */
enum class SessionState {
    NONE,
    OBSERVER,
    LEADER
}
