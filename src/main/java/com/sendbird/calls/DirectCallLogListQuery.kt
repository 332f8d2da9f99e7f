/*
 * Pages through the current user's direct call logs, sending one DirectCallLogListRequest per
 * next() call and handing each outcome to the handler through SendBirdCall.runOnThreadOption.
 * Instances come only from the companion factory, with a Params that fixes role filter, end-result
 * filter and page size. The query keeps a continuation token and a hasNext flag across calls, and
 * each response replaces both, so pages arrive in order. A loading flag lets only one request be
 * outstanding at a time.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.DirectCallLogListQueryResultHandler
import com.sendbird.calls.internal.UserContainer
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.directcall.DirectCallLogListRequest
import com.sendbird.calls.internal.command.directcall.DirectCallLogListResponse
import com.sendbird.calls.internal.util.Logger
import java.util.concurrent.atomic.AtomicBoolean

class DirectCallLogListQuery private constructor(
    private val commandSender: CommandSender,
    private val params: Params,
    private val userContainer: UserContainer
) {
    /**
     * Null on the first request; afterwards it holds the nextToken of the last successful response
     * and is sent back to fetch the following page.
     */
    private var token: String? = null
    private val _isLoading: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts true so the first next() always sends a request; once a response reports no more
     * pages, every later next() returns an empty list without contacting the server.
     */
    private val hasNext: AtomicBoolean = AtomicBoolean(true)

    fun hasNext(): Boolean = hasNext.get()

    fun isLoading(): Boolean = _isLoading.get()

    fun next(handler: DirectCallLogListQueryResultHandler?) {
        Logger.i("[DirectCallLogListQuery] next(handler: $handler)")

        if (!hasNext.get()) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(arrayListOf(), null)
            }
            return
        }

        // compareAndSet checks and claims the flag in one atomic step, so two concurrent callers
        // cannot both send; the one that loses gets ERR_QUERY_IN_PROGRESS.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.ERR_QUERY_IN_PROGRESS))
            }
            return
        }

        val currentUser = userContainer.currentUser
        if (currentUser == null) {
            // The flag was already claimed above, so it must be released here, or every later
            // next() would fail as in progress even after the user is authenticated.
            _isLoading.set(false)
            SendBirdCall.runOnThreadOption {
                handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.USER_NOT_AUTHENTICATED))
            }
            return
        }

        // The callback clears the loading flag before looking at the outcome, so an error, a wrong
        // response type and a success all free the query for another call, including one made from
        // inside the handler.
        commandSender.send(DirectCallLogListRequest(
            currentUser.userId,
            params.myRole,
            params.endResults,
            params.limit,
            token
        )) { command, e ->
            _isLoading.set(false)

            if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, e)
                }
                return@send
            }

            // On an unexpected response type the token and hasNext stay as they were, so the next
            // call asks for the same page again.
            if (command is DirectCallLogListResponse) {
                token = command.nextToken
                hasNext.set(command.hasNext())

                SendBirdCall.runOnThreadOption {
                    handler?.onResult(command.callLogs, null)
                }
            } else {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(null, SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE))
                }
            }
        }
    }

    /**
     * Builder for the query filters; each setter returns this for chaining, and a filter left
     * unset is passed to the request as null.
     */
    class Params {
        internal var endResults: List<DirectCallEndResult>? = null
        internal var myRole: DirectCallUserRole? = null
        internal var limit: Int = 10

        fun setEndResults(endResults: List<DirectCallEndResult>): Params {
            this.endResults = endResults
            return this
        }

        fun setMyRole(myRole: DirectCallUserRole): Params {
            this.myRole = myRole
            return this
        }

        // Non-positive values fall back to the default of 10; values above 100 are capped.
        fun setLimit(limit: Int): Params {
            // For example, setLimit(0) stores 10, setLimit(250) stores 100 and setLimit(42) stores
            // 42.
            if (limit <= 0) {
                this.limit = 10
            } else if (limit > 100) {
                this.limit = 100
            } else {
                this.limit = limit
            }
            return this
        }
    }

    companion object {
        internal fun createDirectCallLogListQuery(
            commandSender: CommandSender,
            params: Params,
            userContainer: UserContainer
        ): DirectCallLogListQuery {
            return DirectCallLogListQuery(commandSender, params, userContainer)
        }
    }
}
