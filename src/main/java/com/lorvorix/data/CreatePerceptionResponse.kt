/*
 * Pairs a mutable message text with an integer status code.
 */
package com.lorvorix.data

data class CreatePerceptionResponse (
    var message: String,
    var status: Int
)
