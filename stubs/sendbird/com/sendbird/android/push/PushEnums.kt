// Stands in for the Sendbird Chat SDK: push token types and the outcome of a push token registration.
package com.sendbird.android.push

enum class PushTokenRegistrationStatus {
    SUCCESS,
    PENDING,
    ERROR
}

enum class PushTokenType(val value: String) {
    GCM("gcm"),
    APNS("apns"),
    APNS_VOIP("apns_voip"),
    HMS("huawei")
}
