/*
 * Wraps the fall risk tasks for completion in a list that may be null.
 */
package com.lorvorix.data2.entities

data class FallRiskCompletion(val tasks: List<FallRiskTask>?)
