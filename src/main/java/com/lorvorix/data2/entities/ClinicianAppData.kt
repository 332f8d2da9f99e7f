package com.lorvorix.data2.entities

/**
 * fraFilters falls back to localFraList whenever it is omitted.
 */
data class ClinicianAppData(
    var medicalDevices : List<String>? = null,
    val fraFilters : List<FallRiskFilter> = localFraList
)
