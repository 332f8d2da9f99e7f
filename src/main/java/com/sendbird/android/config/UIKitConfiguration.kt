/*
 * Keeps a JSON object only as its string form, fixed at construction, and toString shows that
 * string.
 */
package com.sendbird.android.config

import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class UIKitConfiguration {
    val jsonPayload: String

    constructor(obj: JsonObject) {
        this.jsonPayload = obj.toString()
    }

    override fun toString() = "UIKitConfiguration(jsonPayload='$jsonPayload')"
}
