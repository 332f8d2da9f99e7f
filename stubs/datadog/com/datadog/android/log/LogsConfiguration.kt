// Stands in for com.datadog.android.log.LogsConfiguration (Datadog Logs 2.x, not served here).
package com.datadog.android.log

class LogsConfiguration private constructor() {
    class Builder {
        fun build(): LogsConfiguration = LogsConfiguration()
    }
}
