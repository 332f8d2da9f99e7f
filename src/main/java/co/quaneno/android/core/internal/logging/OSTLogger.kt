/*
 * Routes the SDK's debug, info, warn and error calls through one private log method that both
 * sends to Datadog and writes to Logcat. Sending depends on the switch set by setAllowSendLogs and
 * on a level threshold tied to the debug flag, while Logcat output depends only on level and that
 * flag. Each sent entry carries a shared set of device and user attributes, plus the tag and any
 * extras. The Datadog logger and its SDK instance are created on the first sent log, not at
 * construction.
 */
package co.quaneno.android.core.internal.logging

import android.content.Context
import android.os.Build
import android.util.Log
import co.quaneno.android.core.external.analytics.OSTLogHandler
import co.quaneno.android.core.internal.di.OSTCoreKoinComponent
import co.quaneno.android.core.internal.utils.ConfigUtils
import co.quaneno.android.core.internal.utils.PreferenceManager
import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import java.util.Locale
import java.util.TimeZone

/**
 * Log handler that writes to Logcat and forwards structured logs to Datadog
 */
internal class OSTLogger(private val context: Context, private val preferenceManager: PreferenceManager) : OSTLogHandler, OSTCoreKoinComponent {
    private var allowSendLogs = true

    /**
     * Built once on first use, so preference values such as the patient and device ids are
     * captured at that moment and later changes never appear in sent logs.
     */
    private val commonAttributes: Map<String, String?> by lazy {
        mapOf(
            "sdkVersionCode" to "10102",
            "deviceModel" to Build.MODEL,
            "androidSdkVersion" to Build.VERSION.SDK_INT.toString(),
            "manufacturer" to Build.MANUFACTURER,
            "sdkVersionName" to "1.1.2-beta01-core",
            "osVersion" to Build.VERSION.RELEASE,
            "locale" to Locale.getDefault().toString(),
            "timeZone" to TimeZone.getDefault().id,
            "userDistinctId" to preferenceManager.patientId,
            "userCustomerId" to preferenceManager.customerDistinctId,
            "deviceId" to preferenceManager.deviceId,
            "appName" to preferenceManager.consumerPackageName,
        )
    }

    private val logger: Logger by lazy {
        Logger.Builder(dataDogInstance(context)).apply {
            setNetworkInfoEnabled(true)
            setRemoteSampleRate(100f)
            setLogcatLogsEnabled(ConfigUtils.isDebug)
            setBundleWithTraceEnabled(true)
            setName(LOGGING_LOGGER_NAME)
            setService(LOGGING_LOGGER_NAME)
            setBundleWithRumEnabled(true)
        }.build()
    }

    /**
     * Extras are appended through the map's toString, so a message msg with extras a to 1 becomes
     * "msg - Extras: {a=1}".
     */
    private fun formatMessage(message: String, extras: Map<String, Any>?): String {
        if (extras != null) {
            return "$message - Extras: $extras"
        }
        return message
    }

    private fun log(
        tag: String,
        formattedMessage: String,
        level: Int,
        throwable: Throwable? = null,
        extras: Map<String, Any>? = null,
    ) {
        val mergedMessage = formatMessage(formattedMessage, extras)

        val localDebug = ConfigUtils.isDebug
        val debugLogLevel = if (localDebug) Log.DEBUG else Log.INFO
        // Release builds send INFO and above, debug builds DEBUG and above; in release a DEBUG
        // call (3) is below INFO (4) and is not sent.
        if (allowSendLogs && level >= debugLogLevel) {
            // Copied so per-call keys never change the shared attributes; extras are written after
            // the tag, so an extra named tag or matching a common attribute replaces that value.
            val mutableAttributes = commonAttributes.toMutableMap()
            mutableAttributes.apply {
                put("tag", tag)
                if (extras != null) { // add any additional arguments passed
                    for ((key, value) in extras) {
                        mutableAttributes[key] = value.toString()
                    }
                }
            }
            logger.log(level, mergedMessage, throwable, mutableAttributes)
        }

        // Warnings and errors always reach Logcat; debug and info only in debug builds, and any
        // other level is never written locally.
        when (level) {
            Log.DEBUG -> if (localDebug) Log.d(tag, mergedMessage)
            Log.INFO -> if (localDebug) Log.i(tag, mergedMessage)
            Log.WARN -> Log.w(tag, mergedMessage)
            Log.ERROR -> Log.e(tag, mergedMessage, throwable)
        }
    }

    override fun addUserProperties(extraInfo: Map<String, String>, context: Context) {
        Datadog.addUserProperties(extraInfo, dataDogInstance(context))
    }

    override fun d(
        tag: String,
        message: String,
        extras: Map<String, Any>?,
    ) {
        log(tag, message, Log.DEBUG, extras = extras)
    }

    override fun i(
        tag: String,
        message: String,
        extras: Map<String, Any>?,
    ) {
        log(tag, message, Log.INFO, extras = extras)
    }

    override fun w(
        tag: String,
        message: String,
        extras: Map<String, Any>?,
    ) {
        log(tag, message, Log.WARN, extras = extras)
    }

    override fun e(
        tag: String,
        message: String,
        throwable: Throwable,
        extras: Map<String, Any>?,
    ) {
        log(tag, message, Log.ERROR, throwable, extras)
    }

    override fun setAllowSendLogs(allow: Boolean) {
        Log.i("OneStepLogger", "setAllowSendLogs: $allow")
        this.allowSendLogs = allow
    }
}
