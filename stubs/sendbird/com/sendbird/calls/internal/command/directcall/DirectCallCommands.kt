// Stands in for the Sendbird Calls SDK: the call log list command and its response.
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.DirectCallEndResult
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.DirectCallUserRole
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response

class DirectCallLogListRequest(
    val userId: String,
    val myRole: DirectCallUserRole?,
    val endResults: List<DirectCallEndResult>?,
    val limit: Int,
    val token: String?
) : Request()

class DirectCallLogListResponse(val nextToken: String?, val callLogs: List<DirectCallLog>) : Response() {
    fun hasNext(): Boolean = nextToken != null
}
