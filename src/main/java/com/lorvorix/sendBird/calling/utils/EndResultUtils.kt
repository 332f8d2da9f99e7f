/*
 * Turns a Sendbird DirectCallEndResult into a user-facing message by reading one string resource
 * per listed enum value through CelloApplication.getString.
 */
package com.lorvorix.sendBird.calling.utils

import com.lorvorix.CelloApplication
import com.sendbird.calls.DirectCallEndResult
import com.ralvino.android.StringResourceIds

object EndResultUtils {
    /**
     * Each listed end result maps to exactly one resource id. For example, DECLINED reads
     * calls_end_result_declined.
     */
    fun getEndResultString(endResult: DirectCallEndResult): String {
        // Starts empty so that any end result the when does not list falls to the empty else
        // branch and returns an empty string rather than null.
        var result = ""
        when (endResult) {
            DirectCallEndResult.NO_ANSWER -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_no_answer)

            DirectCallEndResult.CANCELED -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_canceled)

            DirectCallEndResult.DECLINED -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_declined)

            DirectCallEndResult.COMPLETED -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_completed)

            DirectCallEndResult.TIMED_OUT -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_timed_out)

            DirectCallEndResult.CONNECTION_LOST -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_connection_lost)

            DirectCallEndResult.UNKNOWN -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_unknown)

            DirectCallEndResult.DIAL_FAILED -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_dial_failed)

            DirectCallEndResult.ACCEPT_FAILED -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_accept_failed)

            DirectCallEndResult.OTHER_DEVICE_ACCEPTED -> result =
                CelloApplication.getString(StringResourceIds.calls_end_result_other_device_accepted)

            else -> {}
        }
        // The return type is a non-null String, so callers get a value they can display even for
        // an unlisted result.
        return result
    }
}
