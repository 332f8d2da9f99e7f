/*
 * Names a user's side in a direct call; toString yields dc_caller or dc_callee, the same names
 * Gson uses when serializing.
 */
package com.sendbird.calls

import com.sendbird.calls.shadow.com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

enum class DirectCallUserRole: Serializable {
    @SerializedName("dc_caller") CALLER,
    @SerializedName("dc_callee") CALLEE;

    override fun toString(): String {
        return "dc_" + super.toString().lowercase(Locale.getDefault())
    }
}
