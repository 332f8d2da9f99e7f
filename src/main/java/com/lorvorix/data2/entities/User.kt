/*
 * Holds mutable, nullable therapist discipline, first name, last name and uuid fields.
 */
package com.lorvorix.data2.entities

data class User (
    var therapistDiscipline: String?,
    var therapistFirstName: String?,
    var therapistLastName: String?,
    var therapistUuid: String?
)
