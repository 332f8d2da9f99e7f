package com.sendbird.android.collection

import com.sendbird.android.internal.log.Logger
import com.sendbird.android.message.BaseMessage
import kotlin.math.max
import kotlin.math.min

/**
 * For an empty collection this is Long.MAX_VALUE..0, an empty range that contains no timestamp.
 */
private fun tsRangeIfSorted(collection: Collection<BaseMessage>): LongRange {
    return getOldestTsIfSorted(collection)..getLatestTsIfSorted(collection)
}

/**
 * Reads only the first and last elements, so the result is right only if the collection is sorted
 * by createdAt in either direction. Returns 0 when empty.
 */
internal fun getLatestTsIfSorted(collection: Collection<BaseMessage>): Long {
    Logger.dev("getLatestTs(). size: ${collection.size}")
    if (collection.isEmpty()) return 0L

    val pair = collection.run { Pair(first(), last()) }
    Logger.dev("getLatestTs(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
    return max(
        pair.first.createdAt,
        pair.second.createdAt,
    )
}

/**
 * Same ordering requirement as getLatestTsIfSorted. Returns Long.MAX_VALUE when empty, so any real
 * timestamp compares as older.
 */
internal fun getOldestTsIfSorted(collection: Collection<BaseMessage>): Long {
    Logger.dev("getOldestTs(). size: ${collection.size}")
    if (collection.isEmpty()) return Long.MAX_VALUE

    val pair = collection.run { Pair(first(), last()) }
    Logger.dev("getOldest(). firstMessage: [${pair.first.messageId}/${pair.first.createdAt}], lastMessage: [${pair.second.messageId}/${pair.second.createdAt}]")
    return min(
        pair.first.createdAt,
        pair.second.createdAt,
    )
}

// More messages are needed when the list is full and endTs lies outside its timestamp range.
internal fun shouldFillMore(
    list: List<BaseMessage>,
    requestLimit: Int = 100,
    endTs: Long,
): Boolean {
    Logger.dev("BaseMessageCollection::shouldFillMore(). list size=${list.size}, requestLimit: $requestLimit, endTs=$endTs")

    // Example: with a limit of 100, a list of 100 messages spanning 1000..2000 and endTs 2500
    // returns true; endTs 1500 returns false.
    if (list.size < requestLimit) return false

    val range = list.run { tsRangeIfSorted(this) }
    return !(endTs in range)
}
