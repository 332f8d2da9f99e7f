/*
 * Buffers recent log entries in memory and uploads them on demand. Creating an instance registers
 * it with Logger, whose logging calls feed addLog. flush then filters by level, masks private
 * data, sends one UploadLogsRequest and empties the buffer. The buffer holds at most maxLogCount
 * entries, dropping the oldest and noting that it overflowed so the upload can report it.
 */
package com.sendbird.calls.internal.util

import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.UploadLogsRequest
import com.sendbird.calls.internal.util.Logger.LogLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

internal class LogCollector(private val commandSender: CommandSender) {
    internal class Log(
        val timestamp: Long,
        val logLevel: LogLevel,
        var message: String
    ) {
        override fun toString(): String {
            val dateString = SimpleDateFormat("yyyy-MM-dd hh:mm:ss.SSS", Locale.getDefault()).format(Date(timestamp))
            return "[$dateString][$logLevel]" + message
        }
    }

    internal var isOverflowLogs: Boolean = false

    internal var maxLogCount = 500

    internal val logs = ConcurrentLinkedQueue<Log>()

    init {
        // Replaces any collector registered earlier.
        Logger.logCollector = this
    }

    @Synchronized
    internal fun addLog(logLevel: LogLevel, message: String) {
        val timestamp = System.currentTimeMillis()
        val log = Log(timestamp, logLevel, message)
        // At the cap (500 by default) the oldest entry is removed first, so size never exceeds
        // maxLogCount while additions go through this method.
        if (logs.size >= maxLogCount) {
            isOverflowLogs = true
            logs.remove()
        }
        logs.add(log)
    }

    @Synchronized
    internal fun flush(logLevel: LogLevel): List<Log> {
        // Keeps entries whose ordinal is at most the given one: flush(WARNING) keeps NONE, ERROR
        // and WARNING but drops INFO, DEBUG and VERBOSE. Masking rewrites each kept entry's
        // message in place.
        val logsToSend = logs
            .filter { it.logLevel.ordinal <= logLevel.ordinal }
            .map { it.apply { message = maskPrivateData(message) } }
        if (logsToSend.isNotEmpty()) {
            val uploadLogsRequest = UploadLogsRequest(logsToSend, isOverflowLogs)
            commandSender.send(uploadLogsRequest) { _, error ->
                if (error != null) {
                    Logger.e("[LogCollector] flush($logLevel) => send(uploadLogsRequest) => e: ${error.message}")
                }
            }
        }
        // Entries filtered out above are discarded too, and the overflow flag resets for the next
        // batch.
        logs.clear()
        isOverflowLogs = false
        return logsToSend
    }
}
