package com.lorvorix.data

/**
 * Only score is required; symptoms is one string rather than a list.
 */
data class VasRequest(
    val score : Int,
    val excludeRtm : Boolean?,
    val comment : String?,
    val symptoms : String?
)
