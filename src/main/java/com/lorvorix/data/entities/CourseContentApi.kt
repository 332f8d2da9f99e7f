package com.lorvorix.data.entities

/**
 * The course content the server lists: every base task and every piece of equipment.
 */
data class CourseContentApi(
    val result: List<BaseTask>,
    val equipment: List<Equipment>
)
