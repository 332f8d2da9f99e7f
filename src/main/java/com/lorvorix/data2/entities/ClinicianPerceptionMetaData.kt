/*
 * Every field defaults to null and is mutable, so an instance can start empty and be filled in
 * later.
 */
package com.lorvorix.data2.entities

data class ClinicianPerceptionMetaData(
    var assistiveDevice : Int? = null,
    var levelOfAssistance : Int? = null,
    var note : String? = null,
    var tags : ArrayList<String>? = null,
    var useOfHands : Boolean? = null,
    var medicalDevices : List<String>? = null
)
