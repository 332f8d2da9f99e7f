/*
 * Enumerates a fixed set of sub-questions, each pairing a short identifier with a longer display
 * text.
 */
package com.lorvorix.data2.entities

/**
 * The two strings differ for most constants, and only ASCENDING and DESCENDING use the same string
 * for both.
 */
enum class AmppoSubQuestion(val subQuestionId: String, val subQuestionText: String) {
    A_SIDE("A side", "Nonprosthetic side"),
    /**
     * These two strings differ only in letter case, so a case-insensitive comparison treats them
     * as equal.
     */
    PROSTHESIS_SIDE("Prosthetic side", "Prosthetic Side"),
    SWING_FOOT_PROSTHESIS("Swing foot - Prosthesis", "Prosthetic leg - step length"),
    SWING_FOOT_SOUND("Swing foot - Sound", "Non prosthetic leg - step length"),
    FOOT_CLEARANCE_PROSTHESIS("Foot clearance - Prosthesis", "Prosthetic leg - foot clearance"),
    FOOT_CLEARANCE_SOUND("Foot clearance - Sound", "None prosthetic leg - foot clearance"),
    ASCENDING("Ascending", "Ascending"),
    DESCENDING("Descending", "Descending")
}
