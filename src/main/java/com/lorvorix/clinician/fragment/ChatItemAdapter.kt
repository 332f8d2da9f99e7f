/*
 * Binds Sendbird group channels to chat rows in a RecyclerView, showing the other participant's
 * avatar, nickname, last message and unread badge. updateList swaps in a new list and redraws
 * every row. A row click passes its channel to the onItemClick callback that the owner sets.
 */
package com.lorvorix.clinician.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorvorix.utils.GlideUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.ralvino.android.DrawableResources
import com.ralvino.android.databinding.ChannelClinicianGroupViewBinding

class ChatItemAdapter(val context: Context) :
    RecyclerView.Adapter<ChatItemAdapter.ViewHolder>() {

    private var patientList: List<GroupChannel> = arrayListOf()
    /**
     * The owner sets this after construction; a row clicked while it is null does nothing.
     */
    var onItemClick: ((GroupChannel) -> Unit)? = null

    inner class ViewHolder(private val binding: ChannelClinicianGroupViewBinding) :

        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GroupChannel, showLine: Boolean) {
            // The other participant is the first member whose userId differs from the current
            // user's. If there is none, only the divider and the click listener are set.
            val user = item.members.find {
                it.userId != SendbirdChat.getCurrentUser()?.userId
            }
            if (user != null) {
                GlideUtils.loadImageWithUrl(
                    binding.image,
                    user.profileUrl,
                    DrawableResources.profile_empty,
                    DrawableResources.profile_empty
                )
                binding.name.text = user.nickname
                binding.lastMessage.text = item.lastMessage?.message ?: ""
                // A count of zero hides the badge; any other count shows it with that number.
                if (item.unreadMessageCount==0) {
                    binding.messageCountContainer.visibility = View.GONE
                } else {
                    binding.messageCountContainer.visibility = View.VISIBLE
                }
                binding.messageCount.text = item.unreadMessageCount.toString()
            }

            binding.lineView.visibility = if (showLine) View.VISIBLE else View.GONE
            binding.chatRow.setOnClickListener {
                onItemClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ChannelClinicianGroupViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The divider appears under every row except the last. With three channels, positions 0
        // and 1 get it and position 2 does not.
        holder.bind(patientList[position], position != patientList.size - 1)
    }

    override fun getItemCount(): Int = patientList.size

    fun updateList(list: List<GroupChannel>) {
        patientList = list
        notifyDataSetChanged()
    }
}
