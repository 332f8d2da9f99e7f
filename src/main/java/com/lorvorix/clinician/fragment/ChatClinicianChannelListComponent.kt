/*
 * Shows the user's Sendbird group channels as a searchable list inside the UIKit channel list
 * component. onCreateView inflates the layout and wires a RecyclerView to a ChatItemAdapter, whose
 * row clicks open the chosen channel. It must run before notifyDataSetChanged, which reads the
 * lateinit binding. Each non-empty channel list is kept as a snapshot plus a mutable filtered
 * copy, and each search-box change rebuilds that copy from the snapshot and hands it to the
 * adapter.
 */
package com.lorvorix.clinician.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvorix.utils.SendbirdUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.modules.components.ChannelListComponent
import com.ralvino.android.databinding.FragmentClinicianChatBinding
import java.util.Locale

class ChatClinicianChannelListComponent : ChannelListComponent() {
    private lateinit var binding: FragmentClinicianChatBinding
    private var patientsAdapter: ChatItemAdapter? = null
    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?,
    ): View {
        binding = FragmentClinicianChatBinding.inflate(LayoutInflater.from(context), parent, false)


        patientsAdapter = ChatItemAdapter(context)
        binding.chatListContainer.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            itemAnimator = null
            // Keeps up to 200 off-screen rows cached so that scrolling back to them does not
            // rebind.
            setItemViewCacheSize(200)
            adapter = patientsAdapter
        }
        // Clears and collapses the search box, then opens the channel. The callee is the first
        // member whose userId differs from the current user's, or an empty id when there is no
        // such member.
        patientsAdapter?.onItemClick = { patient ->
            binding.searchBar.setQuery("", false)
            binding.searchBar.isIconified = true
            SendbirdUtils.launchSendBird(
                context = binding.root.context,
                analyticsContext = communication_tag,
                channelUrl = patient.url,
                calleeId = patient.members.find {
                    it.userId != SendbirdChat.getCurrentUser()?.userId
                }?.userId ?: ""
            )
        }
        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                filterItems(newText)
                return true
            }
        })


        return binding.root
    }

    private var listData: List<GroupChannel>? = null
    private var dataFilteredList: MutableList<GroupChannel>? = null


    /**
     * Rebuilds the filtered list from listData, keeping channels whose other member's nickname
     * contains the query, ignoring case. For example, "Ann" becomes "ann" and matches "Joanna".
     * Until a non-empty list has arrived, both lists are null and nothing changes.
     */
    private fun filterItems(query: String) {
        dataFilteredList?.clear()
        if (query.isEmpty()) {
            listData?.let {
                dataFilteredList?.addAll(it)
            }
        } else {
            val filterPattern = query.lowercase(Locale.getDefault())
            listData?.forEach {
                val user = it.members.find { mem ->
                    mem.userId != SendbirdChat.getCurrentUser()?.userId
                }
                if (user?.nickname?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                    dataFilteredList?.add(it)
                }
            }
        }
        dataFilteredList?.let {
            patientsAdapter?.updateList(it)
        }
    }

    override fun notifyDataSetChanged(channelList: List<GroupChannel>) {
        if (channelList.isEmpty()) {
            binding.emptyLayout.visibility = View.VISIBLE
            return
        } else {
            // The snapshot and the filtered copy are separate lists, so clearing the filter never
            // empties listData.
            this.listData = channelList.toList()
            this.dataFilteredList = channelList.toList().toMutableList()
            binding.emptyLayout.visibility = View.GONE
            binding.dataLayout.visibility = View.VISIBLE
            patientsAdapter?.updateList(channelList)
        }


    }

    companion object {
        const val communication_tag = "communication_screen"
    }
}
