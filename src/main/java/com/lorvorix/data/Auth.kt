/*
 * Holds a status text and a message text as an immutable pair of values.
 */
package com.lorvorix.data

data class Auth(
    val status : String,
    val msg : String
)
