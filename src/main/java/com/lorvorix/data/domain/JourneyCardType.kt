/*
 * Lists the types a JourneyCard can have, with ALL as its own value.
 */
package com.lorvorix.data.domain

enum class JourneyCardType {
    WALK,
    COURSE,
    QUESTIONNAIRE,
    PTSession,
    GOALS,
    ALL,
    MOTION,
    RUNNING,
    STAIRS,
    PTTests,
    EVENTS,
    ACHIEVEMENT,
}
