/*
 * Pages through a channel's message change logs, writing each page into the local cache and
 * passing it to an optional handler. run resolves a starting token or timestamp from
 * tokenDataSource, then calls getMessageChangeLogsBlocking in a loop, feeding each returned token
 * into the next request. The loop ends when the server reports no more pages or when
 * shouldContinueLoading turns false. Failures with code 400111 invalidate the token and retry.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdInvalidArgumentsException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.handler.getTokenOrTs
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.message.MessageChangeLogRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.message.ReplyType
import com.sendbird.android.params.MessageChangeLogsParams
import com.sendbird.android.params.common.MessagePayloadFilter

internal class MessageChangeLogsSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val params: MessageChangeLogsParams,
    private val tokenDataSource: TokenDataSource
) : BaseSync<MessageChangeLogsResult>(context, channelManager) {
    /**
     * Counts code 400111 failures over a whole run and is reset only when run starts, not after a
     * successful page, so three such failures in total end the run.
     */
    private var retryCount: Int = 0

    @Throws(SendbirdException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.dev(">> MessageChangeLogsSync::checkValid()")
        // Rejects a source with neither a token nor a positive default timestamp. A null
        // defaultTimestamp becomes -1, and 0 also fails. The thrown code is the one run treats as
        // retryable.
        if (tokenDataSource.token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp ?: -1L) <= 0L) {
            Logger.dev("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp}).")
            throw SendbirdException("Invalid token and ts", 400111)
        }
    }

    @Throws(Exception::class)
    private fun getMessageChangeLogsBlocking(
        channel: BaseChannel,
        tokenOrTs: Either<String, Long>,
        messagePayloadFilter: MessagePayloadFilter,
        replyType: ReplyType
    ): MessageChangeLogsResult {
        val response = requestOrThrow(
            MessageChangeLogRequest(
                channel.isOpenChannel,
                channel.url,
                tokenOrTs,
                messagePayloadFilter,
                replyType,
                OkHttpType.BACK_SYNC
            )
        )
        // Updated messages are always upserted, but deleted IDs are removed only when the channel
        // supports message caching. A Failure is rethrown for run to handle.
        return when (response) {
            is Response.Success -> MessageChangeLogsResult.newInstance(context, channelManager, channel, response.value).also {
                channelManager.channelCacheManager.upsertMessagesAndNotify(channel, it.updatedMessages)
                if (channel.isMessageCacheSupported) {
                    channelManager.channelCacheManager.deleteMessagesByIds(channel.url, it.deletedMessageIds)
                }
            }
            is Response.Failure -> throw response.e
        }
    }

    override fun getTag(): String = MessageChangeLogsSync::class.simpleName ?: ""
    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<MessageChangeLogsResult>?) {
        retryCount = 0
        Logger.dev(">> MessageChangeLogsSync::run() $this")
        changeLifecycle(SyncLifeCycle.RUNNING)
        var hasMore = true
        // Returns before any request when no token or timestamp can be resolved.
        var tokenOrTs = getTokenOrTs(tokenDataSource) ?: return
        try {
            while (hasMore && shouldContinueLoading()) {
                Logger.dev("retryCount: $retryCount")
                // Only a timestamp is checked here. This exception is raised outside the inner
                // try, so it escapes unwrapped.
                if (tokenOrTs is Either.Right && tokenOrTs.value < 0L) {
                    val e = SendbirdInvalidArgumentsException("ts should not be a negative value.")
                    Logger.w(e.message)
                    throw e
                }
                val apiResult = try {
                    getMessageChangeLogsBlocking(
                        channel = channel,
                        tokenOrTs,
                        messagePayloadFilter = params.messagePayloadFilter,
                        replyType = params.replyType
                    )
                } catch (e: Exception) {
                    Logger.dev("message changelog api error: $e")
                    // First 400111 failure: retryCount becomes 1 and the request is retried with a
                    // freshly resolved token or timestamp. The second failure makes it 2, and the
                    // third reaches 3 and rethrows the original exception. Any other exception is
                    // wrapped in a SendbirdException.
                    if ((e as? SendbirdException)?.code == 400111) {
                        tokenDataSource.invalidateToken()
                        tokenOrTs = getTokenOrTs(tokenDataSource) ?: throw e
                        retryCount++
                        if (retryCount >= 3) {
                            Logger.dev("exceeded max retry count.")
                            throw e
                        }
                        continue
                    } else {
                        throw SendbirdException(e)
                    }
                }
                // Every request after a successful page goes by the returned token rather than by
                // the timestamp.
                tokenOrTs = Either.Left(apiResult.token)
                // An empty token would send an empty Left next time, so paging stops even if the
                // server reports more.
                hasMore = if (apiResult.token.isEmpty()) {
                    Logger.dev("token is [${apiResult.token}]. turning off hasMore (actual ${apiResult.hasMore}).")
                    false
                } else {
                    apiResult.hasMore
                }
                handler?.onNext(apiResult)
            }
        } finally {
            // hasMore stays true when shouldContinueLoading or any exception ends the loop, even
            // one before the first page, giving DISPOSED. Running out of pages gives DONE.
            if (hasMore) changeLifecycle(SyncLifeCycle.DISPOSED)
            else changeLifecycle(SyncLifeCycle.DONE)
        }
        Logger.dev("retryCount: $retryCount")
    }

    override fun toString(): String {
        return "MessageChangeLogsSync(channel=${channel.url}, params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }
}
