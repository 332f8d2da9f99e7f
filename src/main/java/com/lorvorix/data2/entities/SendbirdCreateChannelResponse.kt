/*
 * Wraps one optional channel URL that stays null when it is not supplied.
 */
package com.lorvorix.data2.entities

data class SendbirdCreateChannelResponse(
    val channelUrl : String? = null
)
