package com.sendbird.android.handler;

import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.collection.BaseChannelContext;
import com.sendbird.android.collection.BaseMessageContext;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * NotificationCollectionHandler gives an access to a collection of {@link BaseChannel}s and {@link com.sendbird.android.message.BaseMessage}s that are used for notifications.
 */
public interface NotificationCollectionHandler extends BaseMessageCollectionHandler {
    /**
     * Called when messages are cached from the server.
     *
     * @param context  Context of the collection to which these messages belong.
     * @param channel  Channel to which these messages belong.
     * @param messages Messages that are inserted to the local cache.
     */
    @Override
    void onMessagesAdded(@NotNull BaseMessageContext context, @NotNull BaseChannel channel, @NotNull List messages);

    /**
     * Called when messages in local cache are updated.
     *
     * @param context  Context of the collection to which these messages belong.
     * @param channel  Channel to which these messages belong.
     * @param messages Messages that are updated in the local cache.
     */
    @Override
    void onMessagesUpdated(@NotNull BaseMessageContext context, @NotNull BaseChannel channel, @NotNull List messages);

    /**
     * Called when messages in local cache are deleted.
     *
     * @param context  Context of the collection to which these messages belong.
     * @param channel  Channel to which these messages belong.
     * @param messages Messages that are deleted from the local cache.
     */
    @Override
    void onMessagesDeleted(@NotNull BaseMessageContext context, @NotNull BaseChannel channel, @NotNull List messages);

    /**
     * Called when channels in local cache are updated.
     *
     * @param context Context of the collection to which channels belong.
     * @param channel Channel that is updated in local cache.
     */
    @Override
    void onChannelUpdated(@NotNull BaseChannelContext context, @NotNull BaseChannel channel);

    /**
     * Called when channels in local cache are deleted.
     *
     * @param context    Context of the collection to which channels belong.
     * @param channelUrl Channel URL of channel that is deleted from local cache.
     */
    @Override
    void onChannelDeleted(@NotNull BaseChannelContext context, @NotNull String channelUrl);

    /**
     * Called when a huge sync gap is detected. If this method is called, the locally cached
     * data is deleted.
     */
    @Override
    void onHugeGapDetected();
}
