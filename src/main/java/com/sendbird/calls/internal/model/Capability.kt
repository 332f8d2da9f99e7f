/*
 * Gson maps TURN_CHANGED to "turn_changed", and toString lowercases the enum name.
 */
package com.sendbird.calls.internal.model

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName

import java.util.Locale

internal enum class Capability {
    @SerializedName("turn_changed")
    TURN_CHANGED;

    override fun toString(): String = super.toString().lowercase(Locale.getDefault())
}
