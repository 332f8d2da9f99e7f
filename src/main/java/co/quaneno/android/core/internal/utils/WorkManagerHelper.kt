/*
 * Makes sure WorkManager is ready once per process: it first asks for an existing instance, and
 * only when that throws IllegalStateException does it initialize WorkManager with an INFO minimum
 * logging level, logging a second failure instead of throwing.
 */
package co.quaneno.android.core.internal.utils

import android.content.Context
import android.util.Log

import androidx.work.Configuration
import androidx.work.WorkManager

import co.quaneno.android.core.external.analytics.OSTLogHandler

object WorkManagerHelper {
    val TAG = this::class.java.simpleName
    /**
     * Set only after getInstance or initialize succeeds, so a failed attempt is tried again on the
     * next call.
     */
    private var isInitialized: Boolean = false

    fun initialize(context: Context, logger: OSTLogHandler) {
        if (isInitialized) return

        try {
            WorkManager.getInstance(context)
            isInitialized = true
            return
        } catch (_: IllegalStateException) {
            // this is normal
        }

        val configuration = Configuration.Builder()
            .setMinimumLoggingLevel(Log.INFO)
            .build()

        try {
            WorkManager.initialize(context, configuration)
            isInitialized = true
        } catch (e: IllegalStateException) {
            logger.e(TAG, "WorkManager initialization failed", e)
        }

    }
}
