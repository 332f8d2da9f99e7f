/*
 * A plain value object holding a set of optional on/off feature settings and one required integer.
 */
package com.lorvorix.data2.entities

/**
 * All flags are nullable, so readers must decide how to treat null. Only dualTaskV2 is a var and
 * can change after construction.
 */
data class FeatureMap(
    val rtmEnabled: Boolean?,
    val fallPreventionProgram: Boolean?,
    val homeExercisePlanEnabled: Boolean?,
    val communicationEnabled: Boolean?,
    val patientAppEnabled: Boolean?,
    val clinicianAppEnabled: Boolean?,
    val careEngineEnabled: Boolean?,
    val clinic2Rollout: Boolean?,
    val pointclick: Boolean?,
    val fraCompletionWidgetEnabled: Boolean?,
    val displayDeviceAdjustment: Boolean?,
    val excludeActivityFromRtmDialog: Boolean?,
    var dualTaskV2: Boolean?,
    val cptCode8081MaxUnits: Int
)
