// Stands in for com.datadog.android.log.Logger (Datadog Logs 2.x, not served here). There is no log intake to
// send to here, so a logger only echoes its lines to Logcat when Logcat output is turned on.
package com.datadog.android.log

import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore

class Logger private constructor(private val tag: String, private val logcatLogsEnabled: Boolean) {

    @JvmOverloads
    fun v(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.VERBOSE, message, throwable, attributes)

    @JvmOverloads
    fun d(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.DEBUG, message, throwable, attributes)

    @JvmOverloads
    fun i(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.INFO, message, throwable, attributes)

    @JvmOverloads
    fun w(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.WARN, message, throwable, attributes)

    @JvmOverloads
    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    @JvmOverloads
    fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
        if (logcatLogsEnabled) {
            val line = if (attributes.isEmpty()) message else "$message $attributes"
            Log.println(priority, tag, if (throwable == null) line else line + "\n" + Log.getStackTraceString(throwable))
        }
    }

    class Builder @JvmOverloads constructor(private val sdkCore: SdkCore = Datadog.getInstance()) {
        private var name: String? = null
        private var service: String? = null
        private var logcatLogsEnabled = false

        fun setName(name: String): Builder = apply { this.name = name }

        fun setService(service: String): Builder = apply { this.service = service }

        fun setLogcatLogsEnabled(enabled: Boolean): Builder = apply { logcatLogsEnabled = enabled }

        // Network info, sampling and bundling only shape what would be sent, and nothing is sent here.
        fun setNetworkInfoEnabled(enabled: Boolean): Builder = this

        fun setRemoteSampleRate(sampleRate: Float): Builder = this

        fun setBundleWithTraceEnabled(enabled: Boolean): Builder = this

        fun setBundleWithRumEnabled(enabled: Boolean): Builder = this

        fun build(): Logger = Logger(service ?: name ?: sdkCore.name, logcatLogsEnabled)
    }
}
