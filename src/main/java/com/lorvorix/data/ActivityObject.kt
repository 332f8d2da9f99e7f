/*
 * Wraps one Data value so that the payload sits under a single field.
 */
package com.lorvorix.data

data class ActivityObject(
    val data: Data
)
