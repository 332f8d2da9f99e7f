// Stands in for the Sendbird Calls SDK: the commands its client sends to the call service and gets back.
// Here they go to the in-process LocalCallService (see internal/local).
package com.sendbird.calls.internal.command

/** Anything sent to or received from the call service. */
open class Command

/** A command sent to the call service. */
abstract class Request : Command()

/** The call service's answer to a request. */
open class Response : Command()

/** Log lines sent to the service; the local service keeps the last ones it was given. */
class UploadLogsRequest(val logs: List<Any>, val isOverflowLogs: Boolean) : Request()
