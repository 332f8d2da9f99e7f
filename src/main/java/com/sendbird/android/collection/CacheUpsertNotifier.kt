/*
 * Function object that, when run, asks the collection it was built with to report a data-set
 * change, passing the event source taken from the cache upsert results.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel

internal class CacheUpsertNotifier(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val cacheApplyResults: MessageCacheUpsertResults
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(target: BaseMessageCollection<BaseChannel>) {
        collection.notifyDataSetChangedExceptLocalSource(cacheApplyResults.collectionEventSource)
    }
}
