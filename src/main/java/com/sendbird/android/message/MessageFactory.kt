/*
 * Turns JSON payloads and websocket commands into concrete message objects, and also builds
 * messages locally from creation params or from existing messages. Inbound data goes from the JSON
 * or command entry point to a type string, then through MessageType.from to the private builder,
 * which picks UserMessage, FileMessage, MultipleFilesMessage or AdminMessage. The JSON and command
 * entry points return null rather than throwing when the type cannot be read or is not recognised.
 * The params and copy helpers skip JSON entirely and call the constructors that take a channel. No
 * state is kept between calls.
 */
package com.sendbird.android.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.ChannelType
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.message.MessageType
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.params.FileMessageCreateParams
import com.sendbird.android.params.MultipleFilesMessageCreateParams
import com.sendbird.android.params.ScheduledBaseMessageCreateParams
import com.sendbird.android.params.ScheduledFileMessageCreateParams
import com.sendbird.android.params.ScheduledUserMessageCreateParams
import com.sendbird.android.params.UserMessageCreateParams
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive

/**
 * All members live in the companion object, and the private constructor keeps the class from being
 * instantiated.
 */
public class MessageFactory private constructor() {
    internal companion object {
        @JvmStatic
        internal fun createMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            obj: JsonObject,
            channelUrl: String,
            type: ChannelType?,
        ): BaseMessage? {
            // Writes the channel URL and type into the caller's own JsonObject, overwriting any
            // existing values, so the message constructor can read them from the payload; a null
            // type is recorded as the group channel value.
            obj.addProperty("channel_url", channelUrl)
            obj.addProperty("channel_type", type?.value ?: ChannelType.GROUP.value)
            // Reads "type" leniently; values of an unexpected shape yield null.
            val messageType: String? = if (obj.has("type")) {
                try {
                    when (val element = obj.get("type")) {
                        is JsonPrimitive -> try {
                            element.asString
                        } catch (e: Exception) {
                            Logger.dev("Json parse expected : String, actual: $element")
                            null
                        }
                        is JsonObject, is JsonArray -> element as String
                        else -> null
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    null
                }
            } else {
                null
            }
            // A missing or unreadable type stops here with null, before any MessageType lookup,
            // and the whole payload is logged.
            if (messageType == null) {
                Logger.dev("createMessage() with unknown message type : $obj")
                return null
            }
            return createMessage(context, channelManager, messageType, obj)
        }

        /**
         * Only ReceiveSBCommand instances are converted: the command's type name serves as the
         * message type string and its JSON as the payload. A built message is marked SUCCEEDED
         * because it arrived as a received command; any other command, including null, gives null.
         */
        internal fun createMessage(context: SendbirdContext, channelManager: ChannelManager, command: Command?): BaseMessage? {
            return if (command is ReceiveSBCommand) {
                createMessage(
                    context,
                    channelManager,
                    command.commandType.name,
                    command.json
                )?.also { message ->
                    message.sendingStatus = SendingStatus.SUCCEEDED
                }
            } else {
                null
            }
        }

        /**
         * Maps the string to a MessageType. An unknown string, such as a command name that is not
         * a message type, is logged and dropped with null instead of reaching the builder.
         */
        internal fun createMessage(context: SendbirdContext, channelManager: ChannelManager, messageType: String, payload: JsonObject): BaseMessage? {
            return MessageType.from(messageType)?.let {
                createMessage(context, channelManager, it, payload)
            } ?: run{
                Logger.dev("Discard a command: $messageType")
                null
            }
        }

        /**
         * Works on an already resolved type, so it always returns a message. The when has no else
         * branch, so these three cases cover every MessageType value.
         */
        private fun createMessage(context: SendbirdContext, manager: ChannelManager, type: MessageType, `object`: JsonObject): BaseMessage {
            return when (type) {
                MessageType.USER_MESSAGE -> UserMessage(context, manager, `object`)
                MessageType.FILE_MESSAGE -> {
                    // Both fields are read leniently; values of an unexpected shape yield null.
                    val files: JsonArray? = if (`object`.has("files")) {
                        try {
                            when (val element = `object`.get("files")) {
                                is JsonPrimitive -> try {
                                    element.asJsonArray
                                } catch (e: Exception) {
                                    Logger.dev("Json parse expected : JsonArray, actual: $element")
                                    null
                                }
                                is JsonObject, is JsonArray -> element as JsonArray
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }
                    } else {
                        null
                    }
                    val isMultipleFileMessage: Boolean? = if (`object`.has("is_multiple_files_message")) {
                        try {
                            when (val element = `object`.get("is_multiple_files_message")) {
                                is JsonPrimitive -> try {
                                    element.asBoolean
                                } catch (e: Exception) {
                                    Logger.dev("Json parse expected : Boolean, actual: $element")
                                    null
                                }
                                is JsonObject, is JsonArray -> element as Boolean
                                else -> null
                            }
                        } catch (e: Exception) {
                            Logger.d(e)
                            null
                        }
                    } else {
                        null
                    }
                    // Either signal is enough for the multiple-files class: two or more entries in
                    // files, or the flag set to true. For example, files of size 2 with no flag
                    // gives MultipleFilesMessage, and files of size 1 with the flag true does too.
                    // Files of size 1 with the flag absent or false, or no files at all without
                    // the flag, gives FileMessage.
                    if ((files != null && files.size() >= 2) || (isMultipleFileMessage ?: false)) {
                        MultipleFilesMessage(context, manager, `object`)
                    } else {
                        FileMessage(context, manager, `object`)
                    }
                }
                MessageType.ADMIN_MESSAGE -> AdminMessage(context, manager, `object`)
            }
        }

        /**
         * These three params extensions build the message locally from the creation params and the
         * channel, without any JSON payload, so the result's class follows directly from the
         * params type.
         */
        internal fun UserMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
        ): UserMessage {
            return UserMessage(context, channelManager, channel, this)
        }

        internal fun FileMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
        ): FileMessage {
            return FileMessage(context, channelManager, channel, this)
        }

        internal fun MultipleFilesMessageCreateParams.createPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: BaseChannel,
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, channel, this)
        }

        /**
         * These copy helpers build a new message of the same class from an existing one, bound to
         * targetChannel instead of the source message's channel.
         */
        internal fun UserMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel,
        ): UserMessage {
            return UserMessage(context, channelManager, targetChannel, this)
        }

        internal fun FileMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel,
        ): FileMessage {
            return FileMessage(context, channelManager, targetChannel, this)
        }

        internal fun MultipleFilesMessage.createCopiedPendingMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            targetChannel: BaseChannel,
        ): MultipleFilesMessage {
            return MultipleFilesMessage(context, channelManager, targetChannel, this)
        }

        /**
         * Scheduled params go to the matching constructor together with the group channel. The
         * when has no else branch, so user and file params are the only subtypes it must cover,
         * and this path never produces a multiple-files or admin message.
         */
        fun createScheduledMessage(
            context: SendbirdContext,
            channelManager: ChannelManager,
            channel: GroupChannel,
            params: ScheduledBaseMessageCreateParams,
        ): BaseMessage {
            return when(params) {
                is ScheduledUserMessageCreateParams -> UserMessage(context, channelManager, channel, params)
                is ScheduledFileMessageCreateParams -> FileMessage(context, channelManager, channel, params)
            }
        }
    }
}
