/*
 * Pages through the current user's group channel change logs from the server and passes each page
 * to a caller-supplied handler. run starts from a token or timestamp taken from the
 * TokenDataSource and feeds each page's token into the next request. The loop stops when the
 * server returns no token, reports no more pages, or the base class says loading should stop. A
 * token rejected with code 400111 is invalidated and replaced, up to a retry limit. The lifecycle
 * ends as DONE after normal completion and as DISPOSED otherwise.
 */
package com.sendbird.android.internal.caching.sync

import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.handler.TokenDataSource
import com.sendbird.android.internal.handler.getTokenOrTs
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.network.client.OkHttpType
import com.sendbird.android.internal.network.commands.api.message.MyGroupChannelChangeLogRequest
import com.sendbird.android.internal.utils.Either
import com.sendbird.android.internal.utils.Response
import com.sendbird.android.params.GroupChannelChangeLogsParams
import com.sendbird.android.shadow.com.google.gson.JsonObject

internal class ChannelChangeLogsSync(
    context: SendbirdContext,
    channelManager: ChannelManager,
    private val params: GroupChannelChangeLogsParams,
    private val tokenDataSource: TokenDataSource
) : BaseSync<ChannelChangeLogsResult>(context, channelManager) {
    override val tag: String
        get() = ChannelChangeLogsSync::class.simpleName ?: ""

    private var retryCount = 0

    /**
     * This value is copied onto each request built by getMyGroupChannelChangeLogsBlocking and
     * defaults to true.
     */
    internal var isPaidCall: Boolean = true

    @Throws(SendbirdException::class)
    private fun getMyGroupChannelChangeLogsBlocking(tokenOrTs: Either<String, Long>): ChannelChangeLogsResult {
        Logger.dev("getMyGroupChannelChangeLogsBlocking($tokenOrTs)")
        // The request uses the background-sync HTTP client and the currently signed-in user, and a
        // Failure from requestOrThrow is rethrown unchanged.
        val myGroupChannelChangeLogRequest = MyGroupChannelChangeLogRequest(tokenOrTs, params, SendbirdChat.currentUser, OkHttpType.BACK_SYNC)
        myGroupChannelChangeLogRequest.isPaidCall = isPaidCall

        return when (val response = requestOrThrow(myGroupChannelChangeLogRequest)) {
            is Response.Success -> {
                ChannelChangeLogsResult.newInstance(channelManager, response.value)
            }

            is Response.Failure -> {
                throw response.e
            }
        }
    }

    @Throws(SendbirdException::class)
    override fun checkValid() {
        super.checkValid()
        Logger.dev(">> ChannelChangeLogsSync::checkValid()")

        // The source is valid when it has a non-empty token or a positive default timestamp; a
        // null timestamp counts as -1, so a null token with a null timestamp fails with 400111,
        // the same code run treats as a rejected token.
        if (tokenDataSource.token.isNullOrEmpty() &&
            (tokenDataSource.defaultTimestamp ?: -1L) <= 0L
        ) {
            Logger.dev("token is null or empty (${tokenDataSource.token}) and defaultTimestamp is less than 0 (${tokenDataSource.defaultTimestamp}).")
            throw SendbirdException("Invalid token and ts", 400111)
        }
    }

    /**
     * The method is synchronized, so one instance runs one loop at a time; retryCount resets at
     * the start of each run but not after successful pages, so rejections add up across the whole
     * run.
     */
    @Synchronized
    override fun run(runLoopHandler: RunLoopHandler<ChannelChangeLogsResult>?) {
        retryCount = 0
        Logger.dev(">> ChannelChangeLogsSync::run()")
        changeLifecycle(SyncLifeCycle.RUNNING)

        var tokenOrTs = tokenDataSource.getTokenOrTs() ?: return
        var shouldLoop: Boolean = true

        try {
            while (shouldLoop && shouldContinueLoading()) {
                Logger.dev("retryCount: $retryCount")
                val changeLogsResult = try {
                    val result = getMyGroupChannelChangeLogsBlocking(tokenOrTs)
                    // A page without a token cannot be continued, so the loop stops even when
                    // hasMore is true.
                    if (result.token.isNullOrEmpty()) {
                        Logger.devt(PredefinedTag.CHANNEL_SYNC, "token is [${result.token}]. turning off hasMore (actual ${result.hasMore}).")
                        shouldLoop = false
                    } else {
                        tokenOrTs = Either.Left(result.token!!)
                        shouldLoop = result.hasMore
                    }
                    result
                } catch (e: Exception) {
                    Logger.dev("channel changelog api error with token: $e")
                    // The first and second rejections retry with the fresh value, while the third
                    // makes retryCount 3 and rethrows; continue skips onNext, so a rejected
                    // request delivers nothing.
                    if ((e as? SendbirdException)?.code == 400111) {
                        // the token was rejected, so retry with a fresh token or timestamp
                        tokenDataSource.invalidateToken()
                        tokenOrTs = tokenDataSource.getTokenOrTs() ?: throw e
                        if (++retryCount >= 3) {
                            Logger.dev("exceeded max retry count.")
                            throw e
                        }
                        continue
                    } else {
                        // Any other failure, including a SendbirdException with a different code,
                        // is wrapped in a new SendbirdException.
                        throw SendbirdException(e)
                    }
                }
                runLoopHandler?.onNext(changeLogsResult)
            }
        } finally {
            // shouldLoop is still true when an exception escaped or shouldContinueLoading returned
            // false, which gives DISPOSED; it is false only after the server ended paging, which
            // gives DONE.
            if (shouldLoop) {
                changeLifecycle(SyncLifeCycle.DISPOSED)
            } else {
                changeLifecycle(SyncLifeCycle.DONE)
            }
        }

        Logger.dev("retryCount: $retryCount")
    }

    override fun toString(): String {
        return "ChannelChangeLogsSync(params=$params, tokenDataSource=$tokenDataSource) ${super.toString()}"
    }
}
