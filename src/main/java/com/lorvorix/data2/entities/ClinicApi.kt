/*
 * Carries only a uuid string, so equality between instances compares just that value.
 */
package com.lorvorix.data2.entities

data class ClinicApi(
    val uuid: String
)
