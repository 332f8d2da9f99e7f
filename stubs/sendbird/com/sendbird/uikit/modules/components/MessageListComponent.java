// Stands in for the Sendbird UIKit: the messages of a channel, oldest first.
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
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.user.Sender;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import java.util.List;

public class MessageListComponent {
    private ScrollView scrollView;
    private LinearLayout listView;
    private OnItemClickListener<BaseMessage> messageClickListener;

    @NonNull
    public View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater,
                             @NonNull ViewGroup parent, @Nullable Bundle args) {
        scrollView = new ScrollView(context);
        listView = new LinearLayout(context);
        listView.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(listView);
        return scrollView;
    }

    public void setOnMessageClickListener(@Nullable OnItemClickListener<BaseMessage> listener) {
        messageClickListener = listener;
    }

    public void notifyDataSetChanged(@NonNull List<BaseMessage> messageList, @Nullable GroupChannel channel) {
        if (listView == null) return;
        listView.removeAllViews();
        for (int i = 0; i < messageList.size(); i++) {
            BaseMessage message = messageList.get(i);
            TextView row = new TextView(listView.getContext());
            int pad = (int) (8 * row.getResources().getDisplayMetrics().density);
            row.setPadding(2 * pad, pad, 2 * pad, pad);
            row.setTextSize(16);
            Sender sender = message.getSender();
            String who = sender == null ? "" : (sender.getNickname().isEmpty() ? sender.getUserId() : sender.getNickname()) + ": ";
            row.setText(who + message.getMessage());
            final int position = i;
            row.setOnClickListener(v -> {
                if (messageClickListener != null) messageClickListener.onItemClick(v, position, message);
            });
            listView.addView(row);
        }
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }
}
