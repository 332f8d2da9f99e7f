package com.lorvorix.data2.entities

/**
 * [AddFall] data class hold all value regards fallData.
 */
data class AddFall(
    val patientUuid: String,
    val dateOfFall: String,
    val description: String? = null,
    val witnessed: Boolean? = null,
    val location: String? = null

)
