/*
 * Holds a course's uuid, integer status code and tutorial flag.
 */
package com.lorvorix.data2.entities

data class CurrentCourseApi(
    val uuid: String,
    val status: Int,
    val isTutorial: Boolean
)
