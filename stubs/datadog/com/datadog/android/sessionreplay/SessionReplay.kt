// Stands in for com.datadog.android.sessionreplay.SessionReplay (Datadog Session Replay, not served here). There is
// no replay intake here, so enabling records nothing.
package com.datadog.android.sessionreplay

import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore

object SessionReplay {
    @JvmStatic
    @JvmOverloads
    fun enable(sessionReplayConfiguration: SessionReplayConfiguration, sdkCore: SdkCore = Datadog.getInstance()) {
    }
}
