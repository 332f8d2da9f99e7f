/*
 * Holds the required qrBase64Png and url strings, plus a code that may be null.
 */
package com.lorvorix.data2.entities

data class PatientAppInvitationResponse(
    val qrBase64Png: String,
    val url: String,
    val code: String?,
)
