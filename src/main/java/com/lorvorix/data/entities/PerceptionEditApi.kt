/*
 * Carries edits to a perception's note, rating and tags, each staying null when omitted.
 */
package com.lorvorix.data.entities

data class PerceptionEditApi(
        val note: String? = null, val rating: Int? = null, val tags: List<String>? = null)
