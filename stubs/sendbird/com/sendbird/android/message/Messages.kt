// Stands in for the Sendbird Chat SDK: the messages of a channel, as the connected user sees them.
package com.sendbird.android.message

import com.sendbird.android.channel.ChannelType
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.android.user.Sender

enum class SendingStatus {
    NONE,
    PENDING,
    FAILED,
    SUCCEEDED,
    CANCELED,
    SCHEDULED
}

abstract class BaseMessage internal constructor(
    val channelUrl: String,
    val messageId: Long,
    val requestId: String,
    val createdAt: Long,
    open val message: String,
    val sender: Sender?
) {
    val channelType: ChannelType = ChannelType.GROUP
    var sendingStatus: SendingStatus = SendingStatus.SUCCEEDED
        internal set
    var customType: String = ""
        internal set
    var data: String = ""
        internal set
    var updatedAt: Long = 0
        internal set
    var errorCode: Int = 0
        internal set

    override fun equals(other: Any?): Boolean =
        other is BaseMessage && other.channelUrl == channelUrl &&
            (if (messageId > 0) other.messageId == messageId else other.requestId == requestId)

    override fun hashCode(): Int = if (messageId > 0) messageId.hashCode() else requestId.hashCode()

    override fun toString(): String = "${javaClass.simpleName}{id=$messageId, channel=$channelUrl, message=$message}"

    internal companion object {
        /** The view of a stored message for the connected client. */
        fun from(record: LocalChatService.MessageRecord): BaseMessage {
            val sender = record.senderId?.let { Sender.of(it) }
            val message = when (record.type) {
                "FILE" -> FileMessage(
                    record.channelUrl, record.messageId, record.requestId, record.createdAt, sender,
                    record.fileUrl, record.fileName, record.fileType, record.fileSize
                )
                "ADMM" -> AdminMessage(record.channelUrl, record.messageId, record.requestId, record.createdAt, record.text)
                else -> UserMessage(record.channelUrl, record.messageId, record.requestId, record.createdAt, record.text, sender)
            }
            message.customType = record.customType
            message.data = record.data
            message.updatedAt = record.updatedAt
            return message
        }
    }
}

class UserMessage internal constructor(
    channelUrl: String,
    messageId: Long,
    requestId: String,
    createdAt: Long,
    message: String,
    sender: Sender?
) : BaseMessage(channelUrl, messageId, requestId, createdAt, message, sender)

abstract class BaseFileMessage internal constructor(
    channelUrl: String,
    messageId: Long,
    requestId: String,
    createdAt: Long,
    sender: Sender?
) : BaseMessage(channelUrl, messageId, requestId, createdAt, "", sender)

class FileMessage internal constructor(
    channelUrl: String,
    messageId: Long,
    requestId: String,
    createdAt: Long,
    sender: Sender?,
    val url: String,
    val name: String,
    val type: String,
    val size: Int
) : BaseFileMessage(channelUrl, messageId, requestId, createdAt, sender) {
    override val message: String
        get() = name
}

class AdminMessage internal constructor(
    channelUrl: String,
    messageId: Long,
    requestId: String,
    createdAt: Long,
    message: String
) : BaseMessage(channelUrl, messageId, requestId, createdAt, message, null)
