/*
 * Wraps a single flag saying whether exact step is enabled.
 */
package com.lorvorix.data2.entities

data class ExactStepConfig(
    val enabled: Boolean
)
