/*
 * Wraps a list of ICD code strings for an update.
 */
package com.lorvorix.data2.entities

data class UpdateIcd(val codes: List<String>)
