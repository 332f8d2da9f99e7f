/*
 * Sends file messages one channel at a time, in the order they were enqueued, with at most one
 * send per channel in flight. Callers enqueue an Item, possibly before its command exists, and
 * sendFileMessageWithOrder dispatches the head of the channel's queue only once that command is
 * set. When a send finishes, the item's handler runs, the channel's sending flag is cleared and
 * the next head is tried. A successful reply becomes a file message that updates the current user,
 * the channel member, the last message and the cache. With useFallbackApi, the command also
 * carries a blocking REST fallback.
 */
package com.sendbird.android.internal.message

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.eitherGroupOrFeed
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.ResponseHandler
import com.sendbird.android.internal.network.commands.api.message.SendFileMessageRequest
import com.sendbird.android.internal.network.commands.ws.ReceiveSBCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedFileMessageCommand
import com.sendbird.android.internal.network.commands.ws.ReceivedNewMessageCommand
import com.sendbird.android.internal.network.commands.ws.SendFileMessageCommand
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.BaseFileMessage
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.message.MessageFactory
import com.sendbird.android.message.SendingStatus

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ConcurrentMap

internal class FileMessageCommandQueue(
    val context: SendbirdContext,
    val channelManager: ChannelManager
) {
    /**
     * One queued send. command is mutable so it can be filled in after enqueueing, and handler
     * receives either the sent message or the error plus whether the fallback API produced it.
     */
    internal data class Item(
        val pendingMessage: BaseFileMessage,
        val useFallbackApi: Boolean,
        var command: SendFileMessageCommand?,
        val handler: (Either<@JvmSuppressWildcards BaseFileMessage, @JvmSuppressWildcards SendbirdException>, Boolean) -> Unit
    ) {
        /**
         * Prints only the request id of the message, not the message itself or the handler.
         */
        override fun toString(): String {
            return "Item(requestId=${pendingMessage.requestId}, useFallbackApi=$useFallbackApi, command=$command)"
        }
    }

    /**
     * Per-channel FIFO of items waiting to be sent; an item leaves its queue when it is dispatched
     * or passed to remove.
     */
    private val sendingFileMessagesMap: ConcurrentMap<BaseChannel, ConcurrentLinkedQueue<Item>> =
        ConcurrentHashMap()
    /**
     * True while a channel has a dispatched send that has not yet finished; it is read and written
     * by the synchronized sendFileMessageWithOrder and cleared in its completion callback.
     */
    private val isSendingFileMessageMap: ConcurrentMap<BaseChannel, Boolean> = ConcurrentHashMap()

    /**
     * Sends one command through the request queue and reports the outcome through onFinished,
     * together with whether the fallback API produced it.
     */
    private fun sendFileMessage(
        channel: BaseChannel,
        command: SendFileMessageCommand,
        item: Item,
        onFinished: (Either<BaseFileMessage, SendbirdException>, Boolean) -> Unit
    ) {
        // The fallback handler is attached only when the item asks for it. It captures
        // isOpenChannel now and, when run, converts the command into a REST request and blocks on
        // it.
        command.fallbackApiHandler = if (item.useFallbackApi) {
            val openChannel = item.pendingMessage.isOpenChannel;
            {
                sendFileMessageApiBlocking(
                    command.toSendFileMessageRequest(openChannel, context.currentUser)
                )
            }
        } else null

        channelManager.requestQueue.send(
            promptly = true,
            command,
            object : ResponseHandler<ReceiveSBCommand> {
                override fun onResult(result: Response<ReceiveSBCommand>) {
                    when (result) {
                        is Response.Success -> {
                            // Any other successful reply type is treated as malformed and reported
                            // with fromFallbackApi set to false.
                            if (result.value !is ReceivedNewMessageCommand) {
                                val exception =
                                    SendbirdMalformedDataException("Failed to parse response in sendMessage(). sendCommand=${command.payload}, received=${result.value}")
                                Logger.w(exception.message)
                                failure(Response.Failure(exception), false)
                                return
                            }

                            // A SendbirdException thrown while building or applying the message
                            // becomes a failure that keeps the reply's fallback flag.
                            try {
                                val message = handleNewMessageSent(result.value as ReceivedNewMessageCommand)
                                success(Response.Success(message), result.value.fromFallbackApi)
                            } catch (e: SendbirdException) {
                                failure(Response.Failure(e), result.value.fromFallbackApi)
                            }
                        }

                        is Response.Failure -> failure(result, result.fromFallbackApi)
                    }
                }

                private fun handleNewMessageSent(value: ReceivedNewMessageCommand): BaseFileMessage {
                    Logger.dev("handleNewMessageSent(command: $value, channel: ${channel.summarizedToString()})")
                    val message = MessageFactory.createMessage(channelManager.context, channelManager, value)
                    // A reply that builds a non-file message throws here, and the exception is
                    // caught in onResult.
                    if (message !is BaseFileMessage) {
                        val exception =
                            SendbirdMalformedDataException("Failed to create BaseMessage in handleNewMessageResponse() with command [${value.payload}]")
                        Logger.w(exception.message)
                        throw exception
                    }

                    val currentUser = channelManager.context.currentUser
                    // When the current user sent the message, the user's cached properties are
                    // refreshed from the sender data in the reply.
                    if (BaseMessage.belongsTo(message, currentUser)) {
                        val sender = message._sender
                        if (sender != null && currentUser != null) {
                            currentUser.updateProperties(sender)
                        }
                    }

                    // Open channels skip the member, last-message and cache updates and only get
                    // the returned message.
                    if (channel is GroupChannel || channel is FeedChannel) {
                        val channelChanged = eitherGroupOrFeed(channel) { groupChannel ->
                            val sender = message._sender
                            val member = groupChannel.getMember(sender?.userId)
                            if (sender != null && member != null) {
                                member.updateProperties(sender)
                            }
                            // The channel is upserted and onChannelChanged is broadcast only when
                            // the last message actually changed, but the message itself is always
                            // upserted into the cache.
                            val lastMessageUpdated = groupChannel.setLastMessageByCreatedAt(message)
                            if (lastMessageUpdated) {
                                channelManager.channelCacheManager.upsertChannel(channel)
                            }
                            channelManager.channelCacheManager.upsertMessagesAndNotify(channel, listOf(message))
                            lastMessageUpdated
                        }
                        // Compared with true because the block's result can be null.
                        if (channelChanged == true) {
                            channelManager.broadcast {
                                onChannelChanged(channel)
                            }
                        }
                    }
                    return message
                }

                private fun success(result: Response.Success<BaseFileMessage>, fromFallbackApi: Boolean) {
                    Logger.dev("send command result: $result, fromFallbackApi: $fromFallbackApi")
                    // Only success sets the status to SUCCEEDED; failure leaves the pending
                    // message's status as it was.
                    result.value.sendingStatus = SendingStatus.SUCCEEDED
                    onFinished(Either.Left(result.value), fromFallbackApi)
                }

                private fun failure(result: Response.Failure, fromFallbackApi: Boolean) {
                    Logger.dev("send command result: $result, fromFallbackApi: $fromFallbackApi")
                    onFinished(Either.Right(result.e), fromFallbackApi)
                }
            }
        )
    }

    /**
     * Blocks the calling thread on the future. Any exception thrown while sending or waiting is
     * wrapped in SendbirdException, a Failure response rethrows its own exception, and a success
     * is re-wrapped as a file-message command flagged as coming from the fallback API.
     */
    @Throws(SendbirdException::class)
    private fun sendFileMessageApiBlocking(request: SendFileMessageRequest): ReceivedFileMessageCommand {
        val response = try {
            context.requestQueue.send(request, request.requestId).get()
        } catch (e: Exception) {
            throw SendbirdException(e)
        }

        return when (response) {
            is Response.Success -> {
                ReceivedFileMessageCommand(
                    payload = response.value.toString(),
                    fromFallbackApi = true
                )
            }

            is Response.Failure -> {
                throw response.e
            }
        }
    }

    /**
     * Appends the item and tries to dispatch. If the head has no command yet, nothing is sent, so
     * sendFileMessageWithOrder must be called again once that command is set.
     */
    internal fun enqueue(channel: BaseChannel, item: Item) {
        Logger.dev("enqueue(channelUrl: ${channel.url}, item: $item)")
        val queue = sendingFileMessagesMap.getOrPut(channel) {
            ConcurrentLinkedQueue()
        }

        synchronized(queue) {
            queue.add(item)
        }

        sendFileMessageWithOrder(channel)
    }

    /**
     * Drops an item that has not been dispatched yet; the channel's queue itself stays in the map.
     */
    internal fun remove(channel: BaseChannel, item: Item) {
        Logger.dev("remove(channelUrl: ${channel.url}, item: $item)")
        val queue = sendingFileMessagesMap[channel] ?: return
        synchronized(queue) {
            queue.remove(item)
        }
    }

    /**
     * Instance-level locking makes the check and the setting of the flag atomic, so two callers
     * cannot both start a send for the same channel.
     */
    @Synchronized
    internal fun sendFileMessageWithOrder(channel: BaseChannel) {
        if (isSendingFileMessageMap[channel] == true) {
            Logger.dev("sendFileMessageWithOrder: return early because it's already sending")
            return
        }

        isSendingFileMessageMap[channel] = true

        val queue = sendingFileMessagesMap[channel] ?: run {
            Logger.dev("sendFileMessageWithOrder: return early because the queue for the corresponding channel URL does not exist")
            return
        }

        // Peek and remove run under the queue's lock so that enqueue and remove cannot interleave.
        // A head without a command blocks everything behind it: with A (no command) ahead of B
        // (ready), nothing is sent until A gets its command.
        val item = synchronized(queue) {
            val peekItem = queue.peek()
            Logger.dev("sendFileMessageWithOrder: peeked: $peekItem, ${peekItem?.run { "reqId=${pendingMessage.requestId}, Ready=${command != null}" }}")
            when {
                peekItem == null || peekItem.command == null -> {
                    // If the queue is empty or command is empty, we need to wait for upload related tasks to complete.
                    Logger.dev("sendFileMessageWithOrder: command is null. waiting for upload to complete. $peekItem")
                    isSendingFileMessageMap[channel] = false
                    return
                }

                else -> queue.remove(peekItem)
            }
            peekItem
        }

        // The command was checked at peek time; it is re-read here because item.command is a var
        // and cannot be smart-cast.
        val command = item.command ?: return
        // Order on completion: the handler runs first, then the flag is cleared, then the next
        // head is tried, so the following send starts only after the previous result has been
        // delivered.
        sendFileMessage(channel, command, item) { result, fromApi ->
            Logger.dev("sendFileMessageWithOrder: onSent $result, fromApi=$fromApi")
            item.handler.invoke(result, fromApi)
            isSendingFileMessageMap[channel] = false
            sendFileMessageWithOrder(channel)
        }
    }
}
