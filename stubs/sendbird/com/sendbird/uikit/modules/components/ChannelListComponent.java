// Stands in for the Sendbird UIKit: the list of the user's channels, each with its last message and unread count.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.Member;
import com.sendbird.android.user.User;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import java.util.List;

public class ChannelListComponent {
    private LinearLayout listView;
    private OnItemClickListener<GroupChannel> itemClickListener;

    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater,
                             @NonNull ViewGroup parent, @Nullable Bundle args) {
        ScrollView scroll = new ScrollView(context);
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(listView);
        return scroll;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener<GroupChannel> listener) {
        itemClickListener = listener;
    }

    protected void onItemClicked(@NonNull View view, int position, @NonNull GroupChannel channel) {
        if (itemClickListener != null) itemClickListener.onItemClick(view, position, channel);
    }

    public void notifyDataSetChanged(@NonNull List<GroupChannel> channelList) {
        if (listView == null) return;
        listView.removeAllViews();
        for (int i = 0; i < channelList.size(); i++) {
            GroupChannel channel = channelList.get(i);
            TextView row = new TextView(listView.getContext());
            int pad = (int) (16 * row.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(16);
            BaseMessage last = channel.getLastMessage();
            String text = titleOf(channel) + "\n" + (last == null ? "" : last.getMessage());
            if (channel.getUnreadMessageCount() > 0) text += "\n" + channel.getUnreadMessageCount() + " unread";
            row.setText(text);
            final int position = i;
            row.setOnClickListener(v -> onItemClicked(v, position, channel));
            listView.addView(row);
        }
    }

    private static String titleOf(GroupChannel channel) {
        if (!channel.getName().isEmpty()) return channel.getName();
        User me = SendbirdChat.getCurrentUser();
        for (Member member : channel.getMembers()) {
            if (me == null || !member.getUserId().equals(me.getUserId())) {
                return member.getNickname().isEmpty() ? member.getUserId() : member.getNickname();
            }
        }
        return channel.getUrl();
    }
}
