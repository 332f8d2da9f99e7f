// Stands in for com.datadog.android.sessionreplay.SessionReplayConfiguration (Datadog Session Replay, not served
// here): the sample rate, privacy level and extensions a recording would use.
package com.datadog.android.sessionreplay

class SessionReplayConfiguration private constructor(
    val sampleRate: Float,
    val privacy: SessionReplayPrivacy,
    val extensionSupport: List<ExtensionSupport>
) {
    class Builder(private val sampleRate: Float) {
        private var privacy = SessionReplayPrivacy.MASK
        private val extensions = mutableListOf<ExtensionSupport>()

        fun addExtensionSupport(extensionSupport: ExtensionSupport): Builder = apply { extensions.add(extensionSupport) }

        fun setPrivacy(privacy: SessionReplayPrivacy): Builder = apply { this.privacy = privacy }

        fun build(): SessionReplayConfiguration = SessionReplayConfiguration(sampleRate, privacy, extensions.toList())
    }
}
