/*
 * Logging facade whose calls may print to Android logcat, depending on level and DEBUG_ENABLED.
 * Every call also hands the message to the registered LogCollector, when one is set, whatever the
 * print settings. sendLogsToServer then uploads what was collected.
 */
package com.sendbird.calls.internal.util

import android.util.Log
import java.util.Locale

object Logger {
    enum class LogLevel {
        NONE, ERROR, WARNING, INFO, DEBUG, VERBOSE;

        /**
         * Lowercase names appear in collected entries, e.g. "[...][error]".
         */
        override fun toString(): String {
            return super.toString().lowercase(Locale.ROOT)
        }
    }

    private const val TAG = "SendBirdCalls"

    internal var DEBUG_ENABLED = false

    internal var level = LogLevel.NONE

    internal var logCollector: LogCollector? = null

    @JvmStatic
    fun d(message: String) {
        // Debug and verbose output reach logcat only with DEBUG_ENABLED, whatever level is set.
        if (DEBUG_ENABLED) {
            Log.d(TAG, message)
        }
        logCollector?.addLog(LogLevel.DEBUG, message)
    }

    @JvmStatic
    fun e(message: String) {
        // Prints when level is ERROR, WARNING or INFO. With NONE, DEBUG or VERBOSE it prints only
        // if DEBUG_ENABLED is set.
        if ((level >= LogLevel.ERROR && level <= LogLevel.INFO) || DEBUG_ENABLED) {
            Log.e(TAG, message)
        }
        logCollector?.addLog(LogLevel.ERROR, message)
    }

    @JvmStatic
    fun i(message: String) {
        if (level == LogLevel.INFO || DEBUG_ENABLED) {
            Log.i(TAG, message)
        }
        logCollector?.addLog(LogLevel.INFO, message)
    }

    @JvmStatic
    fun sendLogsToServer(logLevel: String?) {
        if (logLevel == null) return
        // The name matches case-insensitively, e.g. "warning" gives WARNING. A string that is not
        // a LogLevel name makes valueOf throw IllegalArgumentException.
        logCollector?.flush(LogLevel.valueOf(logLevel.uppercase(Locale.ROOT)))
    }

    @JvmStatic
    fun v(message: String) {
        if (DEBUG_ENABLED) {
            Log.v(TAG, message)
        }
        logCollector?.addLog(LogLevel.VERBOSE, message)
    }

    @JvmStatic
    fun w(message: String) {
        // Prints for WARNING or INFO, so ERROR alone suppresses warnings.
        if ((level >= LogLevel.WARNING && level <= LogLevel.INFO) || DEBUG_ENABLED) {
            Log.w(TAG, message)
        }
        logCollector?.addLog(LogLevel.WARNING, message)
    }
}
