// Stands in for the Sendbird Chat SDK: pages through the connected user's group channels.
package com.sendbird.android.channel.query

import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.handler.GroupChannelListQueryResultHandler
import com.sendbird.android.internal.local.LocalChatService
import com.sendbird.android.params.GroupChannelListQueryParams

enum class GroupChannelListQueryOrder(val value: String) {
    CHRONOLOGICAL("chronological"),
    LATEST_LAST_MESSAGE("latest_last_message"),
    CHANNEL_NAME_ALPHABETICAL("channel_name_alphabetical")
}

class GroupChannelListQuery internal constructor(val params: GroupChannelListQueryParams) {
    private var offset = 0
    var hasNext: Boolean = true
        private set
    var isLoading: Boolean = false
        private set

    fun next(handler: GroupChannelListQueryResultHandler?) {
        val user = SendbirdChat.currentUser
        if (user == null) {
            SendbirdChat.post { handler?.onResult(null, SendbirdConnectionRequiredException("Connection must be made before getting channels.")) }
            return
        }
        if (!hasNext) {
            SendbirdChat.post { handler?.onResult(emptyList(), null) }
            return
        }
        var records = LocalChatService.channelsOf(user.userId)
        if (!params.includeEmpty) records = records.filter { it.messages.isNotEmpty() }
        params.customTypesFilter?.let { types -> records = records.filter { it.customType in types } }
        records = when (params.order) {
            GroupChannelListQueryOrder.CHRONOLOGICAL -> records.sortedByDescending { it.createdAt }
            GroupChannelListQueryOrder.CHANNEL_NAME_ALPHABETICAL -> records.sortedBy { it.name }
            GroupChannelListQueryOrder.LATEST_LAST_MESSAGE -> records
        }
        val page = records.drop(offset).take(params.limit)
        offset += page.size
        hasNext = offset < records.size
        val channels = page.map { GroupChannel.from(it, user.userId) }
        SendbirdChat.post { handler?.onResult(channels, null) }
    }
}
