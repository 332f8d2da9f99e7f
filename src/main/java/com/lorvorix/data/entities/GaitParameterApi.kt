/*
 * Holds one gait parameter's enum key and title, with optional units and info text.
 */
package com.lorvorix.data.entities

data class GaitParameterApi (
    val gpEnum: String,
    val title: String,
    val units: String?,
    val info: String?
)
