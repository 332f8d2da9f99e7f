package com.sendbird.android.handler

import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.FeedChannel
import com.sendbird.android.message.ReactionEvent
import com.sendbird.android.message.ThreadInfoUpdateEvent
import com.sendbird.android.user.RestrictedUser
import com.sendbird.android.user.User
import kotlin.f_2

/**
 * This class serves as the parent class of all event handlers that handle the basic callbacks that can occur in a [FeedChannel] instance.
 */
public abstract class FeedChannelHandler : BaseChannelHandler() {
    /**
     * This callback method is called when the read status of a channel is changed.
     *
     * @param channel A updated [FeedChannel] instance
     */
    public open fun onReadStatusUpdated(channel: FeedChannel) {}

    /**
     * These BaseChannelHandler callbacks are overridden with empty bodies, so a subclass can
     * override only onReadStatusUpdated and still compile. Events routed here are ignored unless a
     * subclass overrides them again. The overrides keep the BaseChannel parameter type rather than
     * FeedChannel.
     */
    @f_2
    public override fun onOperatorUpdated(channel: BaseChannel) {}

    @f_2
    public override fun onUserBanned(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    @f_2
    public override fun onUserMuted(channel: BaseChannel, restrictedUser: RestrictedUser) {}

    @f_2
    public override fun onUserUnbanned(channel: BaseChannel, user: User) {}

    @f_2
    public override fun onUserUnmuted(channel: BaseChannel, user: User) {}

    @f_2
    public override fun onChannelFrozen(channel: BaseChannel) {}

    @f_2
    public override fun onChannelUnfrozen(channel: BaseChannel) {}

    /**
     * Empty default; the map and list arguments here and below are not read.
     */
    @f_2
    public override fun onMetaDataUpdated(channel: BaseChannel, metaDataMap: MutableMap<String, String>) {}

    @f_2
    public override fun onMetaDataDeleted(channel: BaseChannel, keys: MutableList<String>) {}

    @f_2
    public override fun onMetaDataCreated(channel: BaseChannel, metaDataMap: MutableMap<String, String>) {}

    @f_2
    public override fun onMetaCountersUpdated(channel: BaseChannel, metaCounterMap: MutableMap<String, Int>) {}

    @f_2
    public override fun onMetaCountersDeleted(channel: BaseChannel, keys: MutableList<String>) {}

    @f_2
    public override fun onMetaCountersCreated(channel: BaseChannel, metaCounterMap: MutableMap<String, Int>) {}

    @f_2
    public override fun onReactionUpdated(channel: BaseChannel, reactionEvent: ReactionEvent) {}

    @f_2
    public override fun onThreadInfoUpdated(channel: BaseChannel, threadInfoUpdateEvent: ThreadInfoUpdateEvent) {}
}
