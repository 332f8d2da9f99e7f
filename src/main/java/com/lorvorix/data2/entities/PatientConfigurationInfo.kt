/*
 * Three optional app-mode flags, each null until set.
 */
package com.lorvorix.data2.entities

data class PatientConfigurationInfo(
    var isPoa: Boolean? = null,
    var simplifiedApp: Boolean? = null,
    var isExactStep: Boolean? = null
)
