/*
 * Fetches rooms from the server one page at a time. Each next call builds a list request from the
 * filter Params and the token left by the previous page. The token in the response decides whether
 * another page exists. Two atomic flags track whether more pages remain and whether a request is
 * in flight. Rooms go to the handler newest first, after each is passed through roomFetchListener,
 * and every outcome is delivered through SendBirdCall.runOnThreadOption.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RoomListQueryResultHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.room.RoomFetchListener
import java.util.concurrent.atomic.AtomicBoolean

class RoomListQuery private constructor(
    private val params: Params,
    private val commandSender: CommandSender,
    private val roomFetchListener: RoomFetchListener
) {
    /**
     * Setting the token also updates _hasNext, so a null token in a response marks the last page
     * and later next calls answer with an empty list without sending a request.
     */
    private var nextToken: String? = null
        private set(value) {
            _hasNext.set(value != null)
            field = value
        }

    /**
     * Starts true so that the first next call sends a request with a null token.
     */
    private val _hasNext: AtomicBoolean = AtomicBoolean(true)
    private val _isLoading: AtomicBoolean = AtomicBoolean(false)

    @get:JvmName("hasNext")
    val hasNext: Boolean get() = _hasNext.get()
    val isLoading: Boolean get() = _isLoading.get()

    fun next(handler: RoomListQueryResultHandler?) {
        if (!hasNext) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), null)
            }
            return
        }

        // compareAndSet lets only one request be in flight, so an overlapping call gets
        // ERR_QUERY_IN_PROGRESS and an empty list instead of fetching the same page twice.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), SendBirdException.getSendBirdException(SendBirdError.ERR_QUERY_IN_PROGRESS))
            }
            return
        }

        val command = RoomListRequest(params, nextToken)
        commandSender.send(command) { cmd, e ->
            _isLoading.set(false)
            // On error nextToken stays unchanged, so calling next again requests the same page.
            if (e != null) {
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(emptyList(), e)
                }

            } else if (cmd is RoomListResponse) {
                nextToken = cmd.nextToken
                // Rooms are sorted by createdAt descending, and each one is passed through
                // roomFetchListener.onRoomFetched before delivery.
                val room = cmd.roomObjects
                    .sortedByDescending { it.createdAt }
                    .map { roomFetchListener.onRoomFetched(it) }
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(room, null)
                }
            } else {
                // Any reply that is not a RoomListResponse is reported as ERR_WRONG_RESPONSE with
                // an empty list.
                SendBirdCall.runOnThreadOption {
                    handler?.onResult(emptyList(), SendBirdException.getSendBirdException(SendBirdError.ERR_WRONG_RESPONSE))
                }
            }
        }
    }

    companion object {
        /**
         * The constructor is private, so this internal factory is the only way to create a query.
         */
        internal fun createRoomListQuery(
            params: Params,
            commandSender: CommandSender,
            roomFetchListener: RoomFetchListener
        ): RoomListQuery {
            return RoomListQuery(
                params,
                commandSender,
                roomFetchListener
            )
        }
    }

    /**
     * Builder-style filters whose setters return the same instance for chaining; unset state, type
     * and ranges stay null, and unset id lists stay empty.
     */
    class Params {
        private var roomIds: List<String> = emptyList()
        fun setRoomIds(roomIds: List<String>): RoomListQuery.Params {
            this.roomIds = roomIds
            return this
        }
        fun getRoomIds() = roomIds

        private var state: RoomState? = null
        fun setState(state: RoomState): RoomListQuery.Params {
            this.state = state
            return this
        }
        fun getState() = state

        private var type: RoomType? = null
        fun setType(type: RoomType): RoomListQuery.Params {
            this.type = type
            return this
        }
        fun getType() = type

        private var createdUserIds: List<String> = emptyList()
        fun setCreatedByUserIds(userIds: List<String>): RoomListQuery.Params {
            this.createdUserIds = userIds
            return this
        }
        fun getCreatedUserIds() = createdUserIds

        private var currentParticipantCountRange: Range? = null
        fun setRangeForCurrentParticipantCount(range: Range): RoomListQuery.Params {
            currentParticipantCountRange = range
            return this
        }
        fun getCurrentParticipantCountRange() = currentParticipantCountRange

        private var createdAtRange: Range? = null
        fun setRangeForCreatedAt(range: Range): RoomListQuery.Params {
            createdAtRange = range
            return this
        }
        fun getCreatedAtRange() = createdAtRange

        private var limit: Int = 10
        fun setLimit(limit: Int): RoomListQuery.Params {
            // Clamps the value to the range 1 to 100, so 0 becomes 1 and 250 becomes 100; the
            // default is 10.
            this.limit = limit.coerceAtLeast(1).coerceAtMost(100)
            return this
        }
        fun getLimit() = limit
    }
}
