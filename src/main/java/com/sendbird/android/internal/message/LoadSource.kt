package com.sendbird.android.internal.message

/**
 * Data source of the loaded message list.
 */
sealed class LoadSource {
    /**
     * Messages are from server(API call).
     */
    object Api : LoadSource()

    /**
     * Messages are from cache(local db).
     */
    data class Cache(
        val fromChunk: Boolean,
    ) : LoadSource()

    /**
     * Api results and cache results read from a chunk count as continuous; other cache results do
     * not.
     */
    fun isContinuous(): Boolean {
        return this is Api || (this is Cache && fromChunk)
    }
}
