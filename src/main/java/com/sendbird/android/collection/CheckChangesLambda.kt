/*
 * Function object run with a group channel that either resynchronises the captured collection or
 * hands off a channel-deleted notification, depending on the current user's member state.
 */
package com.sendbird.android.collection

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.user.MemberState

internal class CheckChangesLambda(
    private val collection: BaseMessageCollection<BaseChannel>,
) : (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel): Unit = with(collection) {
        Logger.dev(">> ${className}::checkChanges(), memberState: ${groupChannel.myMemberState}")
        // Only JOINED takes the refresh path; any other member state is treated like a deleted
        // channel and dispatched through runOnThreadOption rather than run inline.
        if (groupChannel.myMemberState == MemberState.JOINED) {
            refreshChannel(CollectionEventSource.CHANNEL_CHANGELOG)
            requestChangeLogs()
            internalCheckHugeGapAndFillGap()
            if (_hasNext) {
                updateChannelLatestMessage(null)
                confirmHasNext()
            }

            if (isUnsafeHasPrevious) {
                confirmHasPrevious()
            }
        } else {
            runOnThreadOption(this, CheckChangesChannelDeletedLambda(collection, groupChannel))
        }
    }
}
