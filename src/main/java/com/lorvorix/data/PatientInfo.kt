/*
 * Groups a patient's optional first and last names with three boolean flags.
 */
package com.lorvorix.data

data class PatientInfo(
    val first_name: String?,
    val last_name: String?,
    val first_time: Boolean,
    val is_apos: Boolean,
    val skipOnboarding:Boolean
)
