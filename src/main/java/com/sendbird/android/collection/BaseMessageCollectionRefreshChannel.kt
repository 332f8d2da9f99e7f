/*
 * Applies a refreshed group channel to a collection. If the current user's member state is NONE,
 * the channel is reported as deleted. Otherwise an update is reported and, if the user is muted, a
 * muted check re-arms the unmute timer.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.MemberState
import com.sendbird.android.user.MutedState

internal class BaseMessageCollectionRefreshChannel(
    private val collection: BaseMessageCollection<BaseChannel>,
    private val collectionEventSource: CollectionEventSource,
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        if (groupChannel.myMemberState == MemberState.NONE) {
            collection.notifyChannelDeleted(collectionEventSource, groupChannel.url)
        } else {
            collection.notifyChannelUpdated(collectionEventSource)
            if (groupChannel.myMutedState == MutedState.MUTED) {
                collection.checkMutedInfo(MutedState.MUTED)
            }
        }
    }
}
