/*
 * Groups feature flags with an IntakeMap, and only alternativeSummary may be null.
 */
package com.lorvorix.data2.entities

data class ClinicFeatureMap(
    var independentMode: Boolean,
    var intakeMap: IntakeMap,
    var signUp: Boolean,
    var signUpV2: Boolean,
    var alternativeSummary: Boolean?
)
