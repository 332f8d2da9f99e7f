// Stands in for com.datadog.android.sessionreplay.ExtensionSupport (Datadog Session Replay, not served here): an
// add-on that teaches the recorder more view kinds.
package com.datadog.android.sessionreplay

interface ExtensionSupport
