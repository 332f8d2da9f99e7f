// Stands in for the Sendbird Calls SDK: the kinds of push token a device registers for calls.
package com.sendbird.calls.internal

enum class PushTokenType(val value: String) {
    FCM_VOIP("gcm"),
    HMS_VOIP("huawei")
}
