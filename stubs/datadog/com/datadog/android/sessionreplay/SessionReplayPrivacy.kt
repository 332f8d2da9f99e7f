// Stands in for com.datadog.android.sessionreplay.SessionReplayPrivacy (Datadog Session Replay, not served here).
package com.datadog.android.sessionreplay

enum class SessionReplayPrivacy {
    ALLOW,
    MASK
}
