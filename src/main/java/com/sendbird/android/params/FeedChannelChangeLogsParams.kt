/*
 * Carries the includeEmpty flag for feed channel change logs; it defaults to true, or `from` takes
 * it from a FeedChannelListQuery.
 */
package com.sendbird.android.params

import com.sendbird.android.channel.query.FeedChannelListQuery

public data class FeedChannelChangeLogsParams(
    var includeEmpty: Boolean = true
) {
    companion object {
        @JvmStatic
        fun from(query: FeedChannelListQuery): FeedChannelChangeLogsParams {
            return FeedChannelChangeLogsParams(
                includeEmpty = query.includeEmpty
            )
        }
    }

    /**
     * Data-class copy with the same includeEmpty value.
     */
    public fun clone(): FeedChannelChangeLogsParams {
        return copy()
    }
}
