package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.collection.BaseChannelContext;
import com.sendbird.android.collection.BaseMessageContext;
import com.sendbird.android.message.BaseMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Sendbird SDK uses this handler when a message collection of a specific channel returns events.
 *
 * @param <C>  Channel subclass. {@link com.sendbird.android.channel.GroupChannel} or {@link com.sendbird.android.channel.OpenChannel}
 * @param <CC> {@link BaseChannelContext} subclass. {@link com.sendbird.android.collection.GroupChannelContext} or {@link com.sendbird.android.collection.OpenChannelContext}
 * @param <MC> {@link BaseMessageContext} subclass. {@link com.sendbird.android.collection.GroupChannelMessageContext} or {@link com.sendbird.android.collection.OpenChannelMessageContext}
 */
public interface BaseMessageCollectionHandler<C extends BaseChannel, CC extends BaseChannelContext, MC extends BaseMessageContext> {
    /**
     * Called when messages are loaded to a local cache from the Sendbird server.
     *
     * @param context  the context of the message collection
     * @param channel  a channel to which the messages belong
     * @param messages messages that are loaded to a local cache from the Sendbird server
     */
    void onMessagesAdded(@NotNull MC context, @NotNull C channel, @NotNull List<BaseMessage> messages);

    /**
     * Called that messages are updated from a local cache.
     *
     * @param context  the context of the message collection
     * @param channel  a channel to which the messages belong
     * @param messages messages that are updated from a local cache
     */
    void onMessagesUpdated(@NotNull MC context, @NotNull C channel, @NotNull List<BaseMessage> messages);

    /**
     * Called that messages are deleted from a local cache.
     *
     * @param context  the context of the message collection
     * @param channel  a channel to which the messages belong
     * @param messages messages that are deleted from a local cache
     */
    void onMessagesDeleted(@NotNull MC context, @NotNull C channel, @NotNull List<BaseMessage> messages);

    /**
     * Called that a channel is updated from a local cache.
     *
     * @param context the context of the message collection
     * @param channel a channel is updated from a local cache
     */
    void onChannelUpdated(@NotNull CC context, @NotNull C channel);

    /**
     * Called that a channel is deleted from a local cache.
     *
     * @param context    the context of the message collection
     * @param channelUrl the unique URL identifying of the deleted channel
     */
    void onChannelDeleted(@NotNull CC context, @NotNull String channelUrl);

    /**
     * Called that local message cache cannot reconcile the gap between data in the local cache and data in SendBird server.
     * SDK clears underlying local cache to prevent databases from being broken.
     */
    void onHugeGapDetected();
}
