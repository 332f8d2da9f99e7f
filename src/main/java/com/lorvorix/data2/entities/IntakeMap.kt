/*
 * Holds four mutable Boolean flags together in one data class value.
 */
package com.lorvorix.data2.entities

data class IntakeMap(
    var affectedSide: Boolean,
    var assistiveDevice: Boolean,
    var signUpByPhone: Boolean,
    var typeOfCare: Boolean
)
