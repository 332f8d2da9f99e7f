// Stands in for the Sendbird UIKit: the header of a channel screen, titled with the channel.
package com.sendbird.uikit.modules.components;

import androidx.annotation.NonNull;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.user.Member;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.user.User;

public class ChannelHeaderComponent extends HeaderComponent {
    /** Titles the header with the channel's name, or else with the other members' nicknames. */
    public void notifyChannelChanged(@NonNull GroupChannel channel) {
        String title = channel.getName();
        if (title.isEmpty()) {
            User me = SendbirdChat.getCurrentUser();
            StringBuilder names = new StringBuilder();
            for (Member member : channel.getMembers()) {
                if (me != null && member.getUserId().equals(me.getUserId())) continue;
                if (names.length() > 0) names.append(", ");
                names.append(member.getNickname().isEmpty() ? member.getUserId() : member.getNickname());
            }
            title = names.toString();
        }
        setTitleText(title);
    }
}
