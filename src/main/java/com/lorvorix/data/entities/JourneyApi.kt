/*
 * Groups the lists that make up a journey, such as walks, meetings, courses, sessions, goals,
 * reports and achievements.
 */
package com.lorvorix.data.entities

/**
 * Every list is nullable and defaults to null, so an absent list stays distinct from an empty one
 * and callers must null-check before iterating.
 */
data class JourneyApi(
    val walks: List<JourneyWalkApi>? = null,
    val meetings: List<JourneyPtSessionApi>? = null,
    val courses: List<JourneyCourseApi>? = null,
    val sessions: List<JourneySessionApi>? = null,
    val questionnaires: List<JourneyQuestionnaireApi>? = null,
    val goals: List<JourneyGoalApi>? = null,
    val reports: List<JourneyReportApi>? = null,
    val vas: List<JourneyVasApi>? = null,
    val motionMeasurement: List<MotionMeasurementSummary>? = null,
    val events: List<JourneyEventApi>? = null,
    val weeklyObjective: List<WeeklyObjectiveApi>? = null,
    val achievements: List<JourneyAchievementApi>? = null
)
