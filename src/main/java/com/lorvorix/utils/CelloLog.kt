/*
 * Sends app log entries to a Datadog Logger, adding device and build attributes, the tag, OneStep
 * SDK state and caller attributes to each entry. Every level function (e, w, i, d, v) passes its
 * arguments to log, which filters by priority and picks the matching Logger method. whoCalledMe is
 * separate and only writes a caller trace to logcat when WIPFlag.FORCE_VERBOSE_DEBUG is on.
 */
package com.lorvorix.utils

import android.annotation.SuppressLint
import android.os.Build
import android.os.Looper
import android.util.Log
import co.quaneno.android.core.external.OneStep
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import java.util.Locale
import java.util.TimeZone

object CelloLog {
    private const val EMPTY_MESSAGE = "empty_message"
    const val LOG_LEVEL = Log.INFO
    const val TAG = "CelloLog"

    private val sbMain: StringBuilder by lazy { StringBuilder() }
    private val sbThread: StringBuilder by lazy { StringBuilder() }
    /**
     * Built once on first use, so a locale or time zone change after that is not reflected in
     * later entries.
     */
    private val commonAttributes: Map<String, String> by lazy {
        mapOf(
            "deviceModel" to Build.MODEL,
            "sdkVersion" to Build.VERSION.SDK_INT.toString(),
            "appVersion" to "3.25.22.3169367c6",
            "manufacturer" to Build.MANUFACTURER,
            "osVersion" to Build.VERSION.RELEASE,
            "buildNumber" to "32522",
            "locale" to Locale.getDefault().toString(),
            "timeZone" to TimeZone.getDefault().id
        )
    }
    /**
     * Created lazily on the first entry that passes the filter in log. Logcat mirroring follows
     * the force flag, and a sample rate of 100 sends every entry remotely.
     */
    private val logger: Logger by lazy {
        Logger.Builder().apply {
            setNetworkInfoEnabled(true)
            setLogcatLogsEnabled(WIPFlag.FORCE_VERBOSE_DEBUG)
            setRemoteSampleRate(100.0f)
            setBundleWithTraceEnabled(true)
            setName("com.ralvino.android")
            setService("com.ralvino.android")
        }.build()
    }

    @JvmStatic
    fun e(
        tag: String?,
        message: String?,
        throwable: Throwable? = null,
        additionalAttributes: Map<String, Any?> = emptyMap(),
    ) = log(Log.ERROR, tag, message, throwable, additionalAttributes)

    @JvmStatic
    fun i(
        tag: String?,
        message: String?,
        additionalAttributes: Map<String, Any?> = emptyMap(),
    ) = log(Log.INFO, tag, message, null, additionalAttributes)

    @JvmStatic
    fun w(
        tag: String?,
        message: String?,
        throwable: Throwable? = null,
        additionalAttributes: Map<String, Any?> = emptyMap(),
    ) = log(Log.WARN, tag, message, throwable, additionalAttributes)

    @JvmStatic
    fun d(
        tag: String?,
        message: String?,
        additionalAttributes: Map<String, Any?> = emptyMap(),
    ) = log(Log.DEBUG, tag, message, null, additionalAttributes)

    /**
     * These overloads take no attributes map and pass an empty one.
     */
    @JvmStatic
    fun e(tag: String?, message: String?, throwable: Throwable? = null) = log(Log.ERROR,
        tag,
        message,
        throwable,
        emptyMap())
    @JvmStatic
    fun i(tag: String?, message: String?) = log(Log.INFO, tag, message, null, emptyMap())
    @JvmStatic
    fun w(tag: String?, message: String?) = log(Log.WARN, tag, message, null, emptyMap())
    @JvmStatic
    fun d(tag: String?, message: String?) = log(Log.DEBUG, tag, message, null, emptyMap())

    @JvmStatic
    fun v(
        tag: String?,
        message: String?,
        additionalAttributes: Map<String, Any?> = emptyMap(),
    ) = log(Log.VERBOSE, tag, message, null, additionalAttributes)

    @SuppressLint("LogNotTimber")
    private fun log(
        priority: Int,
        tag: String?,
        message: String?,
        throwable: Throwable?,
        additionalAttributes: Map<String, Any?>,
    ) {
        // && binds tighter than ||, so the force flag skips both the level check and the Datadog
        // initialization check. Otherwise, for example, DEBUG (3) is below INFO (4) and is
        // dropped, while WARN is sent only once Datadog is initialized.
        if (WIPFlag.FORCE_VERBOSE_DEBUG || priority >= LOG_LEVEL && Datadog.isInitialized()) {
            // Copied so that per-entry keys never change the shared commonAttributes map.
            val attributes = commonAttributes.toMutableMap()
            attributes["tag"] = tag ?: "null"

            OneStep.Companion.let {
                attributes["oneStepSdkInitialized"] = it.isInitialized().toString()
                attributes["oneStepSdkBgEnabled"] = if (it.isInitialized()) {
                    it.isBackgroundMonitoringActive().toString()
                } else {
                    "false"
                }
            }

            // Caller keys overwrite common ones with the same name, including "tag", and null
            // values become the text "null".
            additionalAttributes.forEach { (key, value) ->
                attributes[key] = value.toString()
            }

            val safeMessage = message ?: EMPTY_MESSAGE
            // A priority outside these five levels, such as Log.ASSERT, matches no branch and is
            // silently dropped.
            when (priority) {
                Log.VERBOSE -> logger.v(safeMessage, throwable, attributes)
                Log.DEBUG -> logger.d(safeMessage, throwable, attributes)
                Log.INFO -> logger.i(safeMessage, throwable, attributes)
                Log.WARN -> logger.w(safeMessage, throwable, attributes)
                Log.ERROR -> logger.e(safeMessage, throwable, attributes)
            }
        }
    }

    /**
     * Logs, at verbose level, which method called the method that invoked whoCalledMe, with an
     * optional param shown inside the parentheses.
     */
    fun whoCalledMe(param: Any?) {
        if (WIPFlag.FORCE_VERBOSE_DEBUG) {
            try {
                val thread = Thread.currentThread()
                val stackTrace = thread.stackTrace
                // stackTrace[1] is ourselves (here)
                // stackTrace[3] is the method which wishes to know its caller

                val target: StackTraceElement = stackTrace[3]
                // Index 4 is the caller of the target. On a shorter stack this throws, and the
                // catch below logs the failure instead.
                val caller: StackTraceElement = stackTrace[4]

                val targetSimpleName = target.fileName ?: "(unknown target)"
                val callerSimpleName = caller.fileName ?: "(unknown caller)"

                // The main thread and other threads each reuse their own builder, and setLength(0)
                // clears the previous trace before the prefix is written. Background traces also
                // include the thread id.
                val sb: StringBuilder = if (Looper.getMainLooper() == Looper.myLooper()) {
                    sbMain.apply {
                        setLength(0)
                        append("@@@ \u237f ")
                    }
                } else {
                    sbThread.apply {
                        setLength(0)
                        append("@@@ \u2938 Thread#")
                        append(thread.id)
                        append(" ")
                    }
                }

                // The caller's file name becomes the logcat tag. The message holds the prefix, the
                // caller method, the target file and method with param, then the caller's
                // file:line in parentheses, with two spaces before them.
                Log.v(
                    callerSimpleName,
                    sb.apply {
                        append(caller.methodName)
                        append(" \u25B6 ")
                        append(targetSimpleName)
                        append(" : ")
                        append(target.methodName)
                        append('(')

                        if (param != null) {
                            append(param)
                        }

                        append(") ")
                        append(" (")
                        append(caller.fileName)
                        append(':')
                        append(caller.lineNumber)
                        append(')')
                    }.toString()
                )

            } catch (e: Exception) {
                // param.toString() on a null param gives "null", so this line itself cannot fail
                // on null.
                Log.e("whoCalledMe", param.toString(), e)
            }
        }
    }
}
