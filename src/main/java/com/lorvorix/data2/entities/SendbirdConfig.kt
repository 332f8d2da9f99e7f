/*
 * Holds a required enabled flag and a nullable channel URL that has a default value.
 */
package com.lorvorix.data2.entities

data class SendbirdConfig(
    val enabled: Boolean,
    val ptChannelUrl : String? = ""
)
