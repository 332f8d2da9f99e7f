package com.lorvorix.sendBird.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.services.FeatureMapService
import com.lorvorix.utils.GlideUtils
import com.lorvorix.utils.SendbirdUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.ralvino.android.DrawableResources
import com.ralvino.android.databinding.ChannelGroupBinding
import com.ralvino.android.databinding.FragmentChatBinding

/**
 * The patient's chat tab: a card for the channel with the patient's clinician (its url comes from the
 * Sendbird config) with its unread count, and the other channels below it.
 */
class ChatChannelListComponent(
    val fcmService: FeatureMapService,
    val configRepository: ConfigRepository
) : ChannelListComponent() {

    private lateinit var binding: FragmentChatBinding

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View {
        binding = FragmentChatBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.viewAll.setOnClickListener {
            SendbirdUtils.launchSendBird(it.context, TAG)
        }
        val openPtChat = View.OnClickListener {
            SendbirdUtils.launchSendBird(it.context, TAG, ptChannelUrl())
        }
        binding.ptCard.setOnClickListener(openPtChat)
        binding.ptChatBtn.setOnClickListener(openPtChat)
        return binding.root
    }

    private fun ptChannelUrl(): String = configRepository.sendBirdConfig?.ptChannelUrl ?: ""

    /** The first member who is not the connected user. */
    private fun otherMember(channel: GroupChannel): Member? =
        channel.members.firstOrNull { it.userId != SendbirdChat.getCurrentUser()?.userId }

    override fun notifyDataSetChanged(channelList: List<GroupChannel>) {
        if (!::binding.isInitialized) return
        val ptUrl = ptChannelUrl()
        val ptChannel = channelList.firstOrNull { ptUrl.isNotEmpty() && it.url == ptUrl }
        if (ptChannel != null) {
            binding.ptState.visibility = View.VISIBLE
            binding.emptyPtState.visibility = View.GONE
            val pt = otherMember(ptChannel)
            binding.ptTitle.text = pt?.nickname ?: ptChannel.name
            binding.ptSubtitle.text = ptChannel.lastMessage?.message ?: ""
            GlideUtils.loadImageWithUrl(
                binding.ptImage, pt?.profileUrl ?: "",
                DrawableResources.profile_empty, DrawableResources.profile_empty
            )
            val unread = ptChannel.unreadMessageCount
            binding.ptBadgeView.visibility = if (unread > 0) View.VISIBLE else View.GONE
            binding.ptChatBadge.text = unread.toString()
        } else {
            binding.ptState.visibility = View.GONE
            binding.emptyPtState.visibility = View.VISIBLE
        }

        val others = channelList.filter { it != ptChannel }
        binding.channelsCount.text = others.size.toString()
        binding.chatListView.visibility = if (others.isEmpty()) View.GONE else View.VISIBLE
        binding.chatListContainer.removeAllViews()
        others.forEachIndexed { index, channel ->
            val row = ChannelGroupBinding.inflate(LayoutInflater.from(binding.root.context), binding.chatListContainer, false)
            val member = otherMember(channel)
            row.name.text = member?.nickname ?: channel.name
            GlideUtils.loadImageWithUrl(
                row.image, member?.profileUrl ?: "",
                DrawableResources.profile_empty, DrawableResources.profile_empty
            )
            row.messageCountContainer.visibility = if (channel.unreadMessageCount == 0) View.GONE else View.VISIBLE
            row.messageCount.text = channel.unreadMessageCount.toString()
            row.lineView.visibility = if (index != others.size - 1) View.VISIBLE else View.GONE
            row.chatRow.setOnClickListener {
                SendbirdUtils.launchSendBird(it.context, TAG, channel.url)
            }
            binding.chatListContainer.addView(row.root)
        }
    }

    companion object {
        const val TAG = "chat_tab"
    }
}
