/*
 * Holds feedback chips, comment and rating; chips defaults to an empty list but still accepts
 * null.
 */
package com.lorvorix.data.entities

data class SessionFeedback(val chips: List<String>? = emptyList(),
                           val comment: String?, val rating: Int?)
