/*
 * Optional user input for a recording; every field defaults to null.
 */
package com.lorvorix.data2.local

data class UserInputMetaData(
    var note: String? = null,
    var tags: List<String>? = null,
    var reportedSide: String? = null,
)
