/*
 * Declares a logging contract: four tag-and-message calls with optional extras, a switch allowing
 * logs to be sent, and user properties; LogData bundles one entry.
 */
package co.quaneno.android.core.external.analytics

import android.content.Context

interface OSTLogHandler {

    data class LogData(
        val tag: String,
        val message: String,
        val level: Int,
        val throwable: Throwable? = null,
        val extras: Map<String, Any>? = null,)
    fun addUserProperties(extraInfo: Map<String, String>, context: Context)
    fun setAllowSendLogs(allow: Boolean)
    fun d(tag: String, message: String, extras: Map<String, Any>? = null)
    fun i(tag: String, message: String, extras: Map<String, Any>? = null)
    /**
     * Unlike the other tag-and-message calls, this one requires a non-null throwable.
     */
    fun e(tag: String, message: String, throwable: Throwable, extras: Map<String, Any>? = null)
    fun w(tag: String, message: String, extras: Map<String, Any>? = null)
}
