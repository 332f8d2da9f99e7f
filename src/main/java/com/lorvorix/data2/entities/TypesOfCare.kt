/*
 * Describes a type of care and turns its numeric therapy type into a label.
 */
package com.lorvorix.data2.entities

data class TypesOfCare(
    var uuid: String,
    var displayName: String,
    var therapyType: Int,
){
    fun therapyTypeName(): String{
        // Only -1, 1 and 2 have their own labels; any other number, including 0, yields Other.
        return when(therapyType){
            -1 -> "No type of care"
            1 -> "Skilled Therapy"
            2 -> "Not in Skilled Therapy"
            else -> "Other"
        }
    }
}
