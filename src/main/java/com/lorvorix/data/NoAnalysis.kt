/*
 * Holds three optional integer error fields and one required integer image.
 */
package com.lorvorix.data

data class NoAnalysis(
    val errorTitle: Int?,
    val errorSubtitle: Int?,
    val errorBody: Int?,
    val image: Int
)
