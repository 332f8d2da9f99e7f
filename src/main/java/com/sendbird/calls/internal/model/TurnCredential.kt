/*
 * Gson-mapped TURN server credentials: server URLs, user name, password and a transport policy,
 * which defaults to ALL in the constructor.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

internal class TurnCredential(
    @SerializedName("turn_urls")
    val turnUrls: List<String>,
    @SerializedName("username")
    val userName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("transport_policy")
    val transportPolicy: TransportPolicy = TransportPolicy.ALL
)
