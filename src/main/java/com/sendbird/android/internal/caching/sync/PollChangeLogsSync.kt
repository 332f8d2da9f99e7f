/*
 * Pages through a channel's poll change logs, writing updated polls onto cached messages and
 * passing each page to an optional handler. If there is no token and no usable timestamp, run ends
 * DONE without a request. Otherwise it follows the same token loop and code 400111 retry rule as
 * the message change log sync. It ends DONE when the pages run out, or DISPOSED when stopped
 * early.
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
import com.sendbird.android.internal.network.commands.api.message.PollChangeLogsRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response

internal class PollChangeLogsSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val channel: BaseChannel,
    private val tokenDataSource: TokenDataSource
) : BaseSync<PollChangeLogsResult>(context, channelManager) {
    /**
     * Counts code 400111 failures over a whole run and is reset only at the start of run.
     */
    private var retryCount: Int = 0

    override fun getTag(): String = PollChangeLogsSync::class.simpleName ?: ""
    @Synchronized
    @Throws(SendbirdException::class)
    override fun run(handler: RunLoopHandler<PollChangeLogsResult>?) {
        retryCount = 0
        Logger.dev(">> PollChangeLogsSync::run()")
        // Checks < 0 rather than <= 0, so a default timestamp of 0 with no token still proceeds. A
        // null defaultTimestamp becomes -1, which ends the run as DONE with no request.
        if (tokenDataSource.token.isNullOrEmpty() && (tokenDataSource.defaultTimestamp ?: -1L) < 0L) {
            Logger.dev("token: (${tokenDataSource.token}) and defaultTimestamp :(${tokenDataSource.defaultTimestamp}).")
            changeLifecycle(SyncLifeCycle.DONE)
            return
        }
        changeLifecycle(SyncLifeCycle.RUNNING)
        var hasMore = true
        var tokenOrTs = getTokenOrTs(tokenDataSource) ?: return
        try {
            while (hasMore && shouldContinueLoading()) {
                Logger.dev("retryCount: $retryCount")
                // Only a timestamp can be negative here. This exception is outside the inner try
                // and is not wrapped.
                if (tokenOrTs is Either.Right && tokenOrTs.value < 0L) {
                    val e = SendbirdInvalidArgumentsException("ts should not be a negative value.")
                    Logger.w(e.message)
                    throw e
                }
                val apiResult = try {
                    getPollChangeLogsBlocking(
                        channel = channel,
                        tokenOrTs = tokenOrTs
                    )
                } catch (e: Exception) {
                    Logger.dev("channel changelog api error: $e")
                    // At the third 400111 failure in a run, retryCount reaches 3 and the original
                    // exception is rethrown. Earlier failures invalidate the token and retry with
                    // a freshly resolved token or timestamp. Other errors are wrapped in
                    // SendbirdException.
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
                tokenOrTs = Either.Left(apiResult.token)
                // An empty returned token stops paging regardless of the server's hasMore, since
                // it would otherwise be sent as the next token.
                hasMore = if (apiResult.token.isEmpty()) {
                    Logger.dev("token is [${apiResult.token}]. turning off hasMore (actual ${apiResult.hasMore}).")
                    false
                } else {
                    apiResult.hasMore
                }
                handler?.onNext(apiResult)
            }
        } finally {
            // If an exception or shouldContinueLoading ends the loop, hasMore is still true,
            // giving DISPOSED.
            if (hasMore) changeLifecycle(SyncLifeCycle.DISPOSED)
            else changeLifecycle(SyncLifeCycle.DONE)
        }
        Logger.dev("retryCount: $retryCount")
    }

    @Throws(Exception::class)
    private fun getPollChangeLogsBlocking(channel: BaseChannel, tokenOrTs: Either<String, Long>): PollChangeLogsResult {
        val response = requestOrThrow(
            PollChangeLogsRequest(channel.isOpenChannel, channel.url, tokenOrTs)
        )
        // Success writes the updated polls into cached messages by channel URL before the result
        // is returned. Failure is rethrown to run.
        return when (response) {
            is Response.Success -> PollChangeLogsResult(context, response.value).also {
                channelManager.channelCacheManager.updateMessagesWithPolls(channel.url, it.updatedPolls)
            }
            is Response.Failure -> throw response.e
        }
    }

    override fun toString(): String {
        return "PollChangeLogsSync(channel=${channel.url}, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }
}
