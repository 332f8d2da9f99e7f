/*
 * Wraps a single integer step goal as an immutable value type.
 */
package com.lorvorix.data2.domain

data class StepsGoal(
    val goal: Int
)
