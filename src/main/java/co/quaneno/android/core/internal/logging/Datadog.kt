/*
 * Gets or lazily creates a named Datadog SDK instance for this library, so its logging stays apart
 * from any default instance the host app sets up; creating it also turns on log collection for
 * that instance.
 */
package co.quaneno.android.core.internal.logging

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.api.SdkCore
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent

private const val DATADOG_CLIENT_TOKEN = "<DATADOG_CLIENT_TOKEN>"
const val LOGGING_LOGGER_NAME = "co.quaneno.android.core"

/**
 * Checking by name first keeps repeat calls from initializing the same named instance twice.
 */
fun dataDogInstance(context: Context): SdkCore {
    return if (Datadog.isInitialized(LOGGING_LOGGER_NAME)) {
        Datadog.getInstance(LOGGING_LOGGER_NAME)
    } else {
        initDataDog(context)
    }
}

fun initDataDog(context: Context): SdkCore {
    val configuration = Configuration
        .Builder(clientToken = DATADOG_CLIENT_TOKEN, env = "release", service = LOGGING_LOGGER_NAME)
        .build()
    Datadog.initialize(LOGGING_LOGGER_NAME, context, configuration, TrackingConsent.GRANTED)
    // Limits only Datadog's own diagnostic Logcat output, here to assert level; it does not filter
    // the logs this SDK sends.
    Datadog.setVerbosity(Log.ASSERT)
    setupLogCollection(Datadog.getInstance(LOGGING_LOGGER_NAME))
    return Datadog.getInstance(LOGGING_LOGGER_NAME)
}

private fun setupLogCollection(dataDogInstance: SdkCore?) {
    val logsConfig = LogsConfiguration.Builder().build()
    // falls back to the default SDK instance when none is given
    Logs.enable(logsConfig, dataDogInstance ?: Datadog.getInstance())
}
