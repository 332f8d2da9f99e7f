package com.sendbird.android.internal.caching.db;

import com.sendbird.android.channel.BaseChannel;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Data access object to manage sendbird channels from the local cache.
 */
public interface BaseChannelDao extends BaseDao {
    /**
     * Inserts or updates a {@link BaseChannel} to the local cache.
     *
     * @param channel The {@link BaseChannel} to insert or update.
     * @return Row ID of the inserted or updated channel.
     */
    long upsert(@NotNull BaseChannel channel);

    /**
     * Inserts or updates a collection of {@link BaseChannel}s to the local cache.
     *
     * @param channels The {@link BaseChannel}s to insert or update.
     * @return True on successful insert or update of all {@link BaseChannel}s. False otherwise.
     */
    boolean upsertAll(@NotNull Collection<? extends BaseChannel> channels);

    /**
     * Updates a {@link BaseChannel}s to the local cache.
     *
     * @param channel The {@link BaseChannel} to insert to or update.
     * @return Row ID of the inserted channel.
     */
    long update(@NotNull BaseChannel channel);

    /**
     * Gets a {@link BaseChannel} associated with the given channel URL.
     *
     * @param channelUrl The channel URL associated with the {@link BaseChannel} to retrieve.
     * @return channel if exists. Null otherwise.
     */
    BaseChannel get(@NotNull String channelUrl);

    /**
     * Fetch all {@link BaseChannel}s from the local cache.
     *
     * @return List of all {@link BaseChannel}s from the cache
     */
    @NotNull
    List<BaseChannel> fetchAll();

    /**
     * Deletes a channel associated with the channel URL.
     *
     * @param channelUrl The channel URL associated with the {@link BaseChannel} to remove.
     * @return The number of deleted channels.
     */
    int delete(@NotNull String channelUrl);

    /**
     * Deletes a collection of {@link BaseChannel}s associated with the corresponding channel URLs.
     *
     * @param channelUrls The channel URLs associated with the {@link BaseChannel}s to remove.
     * @return The number of deleted channels.
     */
    int deleteAll(@NotNull List<String> channelUrls);

    /**
     * Clears local cache.
     */
    @Override
    void clear();

    /**
     * @return The number of channels in the local cache.
     */
    int count();
}
