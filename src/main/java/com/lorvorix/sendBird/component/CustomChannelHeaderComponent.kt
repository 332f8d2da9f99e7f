/*
 * Replaces the Sendbird UIKit channel header with a custom toolbar binding that shows another
 * participant's name, avatar and a typing line. onCreateView must run before notifyChannelChanged,
 * because it assigns the lateinit binding that notifyChannelChanged writes to. Called in the other
 * order, notifyChannelChanged throws. The accessibility flag from ConfigRepository picks between
 * the simplified toolbar and the main one. Back taps from either toolbar go to the UIKit's
 * onLeftButtonClicked.
 */
package com.lorvorix.sendBird.component

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.lorvorix.CelloApplication
import com.lorvorix.data2.repository.ConfigRepository
import com.lorvorix.utils.GlideUtils
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.Member
import com.sendbird.uikit.R
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.ralvino.android.ColorIds
import com.ralvino.android.DrawableResources
import com.ralvino.android.MenuIds
import com.ralvino.android.ViewIds
import com.ralvino.android.databinding.CustomToolbarBinding

class CustomChannelHeaderComponent(
    val configRepository: ConfigRepository
) : ChannelHeaderComponent() {

    /**
     * Holds the member chosen by the last notifyChannelChanged call. It is null when no member's
     * userId differs from the current user's, for example in an empty channel.
     */
    var member: Member? = null
    private lateinit var customHeader: CustomToolbarBinding

    override fun notifyChannelChanged(channel: GroupChannel) {
        val channelMembers = channel.members

        // The header shows the first member that is not the current user
        member = null
        for (members in channelMembers) {
            if (members.userId != SendbirdChat.currentUser?.userId) {
                member = members
                break
            }
        }

        if (member != null) {
            customHeader.name.text = member!!.nickname
            // The typing text is filled in even while it is hidden. Only its visibility changes
            // below.
            customHeader.typingText.text = member!!.nickname + " is typing..."
            GlideUtils.loadImageWithUrl(
                customHeader.image, member!!.profileUrl,
                DrawableResources.profile_empty, DrawableResources.profile_empty
            )
        } else {
            // With no other member, the avatar is not reloaded, so the image from an earlier
            // channel can stay in place.
            customHeader.name.text = "(No name)"
            customHeader.typingText.text = "(No name) is typing..."
        }

        // isTyping reflects the whole channel, not the chosen member. In a group, the line names
        // the chosen member whoever is typing.
        if (channel.isTyping) {
            customHeader.typingText.visibility = View.VISIBLE
        } else {
            customHeader.typingText.visibility = View.GONE
        }
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View {

        customHeader = CustomToolbarBinding.inflate(inflater, parent, false)
        customHeader.toolbar.setBackgroundColor(CelloApplication.getColor(ColorIds.white))
        customHeader.toolbar.setTitleTextAppearance(CelloApplication.instance, R.style.SendbirdH1OnDark01)
        customHeader.toolbar.setSubtitleTextAppearance(CelloApplication.instance, R.style.SendbirdCaption1OnDark02)
        customHeader.toolbar.inflateMenu(MenuIds.channel_menu)
        customHeader.toolbar.setNavigationIcon(DrawableResources.cello_back)
        customHeader.toolbar.setNavigationOnClickListener { onLeftButtonClicked(it) }

        // The safe call skips the settings listener when the menu item has no action view.
        customHeader.toolbar.menu.findItem(ViewIds.action_settings).actionView
            ?.setOnClickListener { onRightButtonClicked(it) }

        // Comparing with true turns a null flag into false, so the main toolbar is shown.
        val isEnabled: Boolean = configRepository.ftAccessibilityMode == true
        customHeader.let {
            if (isEnabled) {
                it.simplifiedToolbar.root.isVisible = true
                it.mainToolbar.isVisible = false
            } else {
                it.simplifiedToolbar.root.isVisible = false
                it.mainToolbar.isVisible = true
            }
        }

        // The simplified toolbar's back area calls the same handler as the main navigation icon,
        // so back works in both modes.
        customHeader.simplifiedToolbar.backLayout
            .setOnClickListener { onLeftButtonClicked(it) }

        return customHeader.root
    }
}
