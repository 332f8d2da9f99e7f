/*
 * Function object whose invoke ignores its argument and passes the captured group channel's url to
 * the captured collection's notifyChannelDeleted under CHANNEL_CHANGELOG.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel

internal class CheckChangesChannelDeletedLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val groupChannel: GroupChannel,
) : (BaseMessageCollection<BaseChannel>) -> Unit {
    override fun invoke(it: BaseMessageCollection<BaseChannel>) = with(collection) {
        notifyChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, groupChannel.url)
    }
}
