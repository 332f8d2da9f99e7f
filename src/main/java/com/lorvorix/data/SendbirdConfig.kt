/*
 * Holds an enabled flag and a nullable channel URL defaulting to empty.
 */
package com.lorvorix.data

data class SendbirdConfig(
        val enabled: Boolean,
        val ptChannelUrl: String? = "") {

}
