/*
 * Lists the ways a direct call can end; Gson maps the first nine to and from lowercase wire names,
 * and toString gives each name in lowercase.
 */
package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

import java.util.Locale

/**
 * Possible end results for a [DirectCall].
 */
enum class DirectCallEndResult {
    @SerializedName("none")
    NONE,
    @SerializedName("no_answer")
    NO_ANSWER,
    @SerializedName("canceled")
    CANCELED,
    @SerializedName("declined")
    DECLINED,
    @SerializedName("completed")
    COMPLETED,
    @SerializedName("timed_out")
    TIMED_OUT,
    @SerializedName("connection_lost")
    CONNECTION_LOST,
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("not_connected")
    NOT_CONNECTED,
    /**
     * With no SerializedName, Gson uses the constant name itself, such as "DIAL_FAILED".
     */
    DIAL_FAILED,
    ACCEPT_FAILED,
    OTHER_DEVICE_ACCEPTED;

    override fun toString(): String {
        // Lowercasing with Locale.ROOT gives the same result on every device locale, so TIMED_OUT
        // prints as "timed_out", the same as its serialized name.
        return super.toString().lowercase(Locale.ROOT)
    }
}
