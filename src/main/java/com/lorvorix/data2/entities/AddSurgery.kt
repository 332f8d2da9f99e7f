package com.lorvorix.data2.entities

/**
 * [AddSurgery] data class hold all value regards to add surgery data.
 */
data class AddSurgery(
    val patientUuid: String,
    val name: String?,
    val eventDate: String
)
