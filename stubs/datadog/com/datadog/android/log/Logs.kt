// Stands in for com.datadog.android.log.Logs (Datadog Logs 2.x, not served here). There is no log intake here,
// so enabling the feature has nothing to set up.
package com.datadog.android.log

import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore

object Logs {
    @JvmStatic
    @JvmOverloads
    fun enable(logsConfiguration: LogsConfiguration, sdkCore: SdkCore = Datadog.getInstance()) {
    }
}
