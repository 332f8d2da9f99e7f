// Stands in for the Sendbird UIKit: a channel screen's data. It loads the channel and its messages, sends the
// user's messages and files, marks the channel read and follows what arrives.
package com.sendbird.uikit.vm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.FileMessageCreateParams;
import com.sendbird.android.params.MessageListParams;
import com.sendbird.android.params.UserMessageCreateParams;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.interfaces.OnResultHandler;
import com.sendbird.uikit.model.FileInfo;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChannelViewModel extends ViewModel {
    private final String channelUrl;
    private final String handlerId = "CHANNEL_" + UUID.randomUUID();
    private final MutableLiveData<GroupChannel> channel = new MutableLiveData<>();
    private final MutableLiveData<List<BaseMessage>> messageList = new MutableLiveData<>(new ArrayList<>());
    private final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);

    public ChannelViewModel(@NonNull String channelUrl) {
        this.channelUrl = channelUrl;
        SendbirdChat.addChannelHandler(handlerId, new GroupChannelHandler() {
            @Override
            public void onMessageReceived(@NonNull BaseChannel changed, @NonNull BaseMessage message) {
                if (changed.getUrl().equals(ChannelViewModel.this.channelUrl)) {
                    loadMessages();
                    GroupChannel current = channel.getValue();
                    if (current != null) current.markAsRead(null);
                }
            }

            @Override
            public void onChannelChanged(@NonNull BaseChannel changed) {
                if (changed.getUrl().equals(ChannelViewModel.this.channelUrl) && changed instanceof GroupChannel) {
                    channel.setValue((GroupChannel) changed);
                }
            }
        });
    }

    @NonNull
    public String getChannelUrl() {
        return channelUrl;
    }

    @Nullable
    public GroupChannel getChannel() {
        return channel.getValue();
    }

    @NonNull
    public LiveData<GroupChannel> getChannelUpdated() {
        return channel;
    }

    @NonNull
    public LiveData<List<BaseMessage>> getMessageList() {
        return messageList;
    }

    @NonNull
    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    /** Connects, then fetches the channel; the handler gets true when both worked. */
    public void authenticate(@NonNull OnResultHandler<Boolean> handler) {
        SendbirdUIKit.connect((user, e) -> {
            if (user == null || e != null) {
                loadFailed.setValue(true);
                handler.onError(e);
                return;
            }
            GroupChannel.getChannel(channelUrl, (fetched, error) -> {
                if (fetched == null || error != null) {
                    loadFailed.setValue(true);
                    handler.onError(error);
                    return;
                }
                channel.setValue(fetched);
                handler.onResult(true);
            });
        });
    }

    /** Loads the latest messages and marks the channel read. */
    public void loadInitial() {
        loadMessages();
        GroupChannel current = channel.getValue();
        if (current != null) current.markAsRead(null);
    }

    private void loadMessages() {
        GroupChannel current = channel.getValue();
        if (current == null) return;
        current.getMessagesByTimestamp(Long.MAX_VALUE, new MessageListParams(100, 0), (messages, e) -> {
            if (messages != null && e == null) messageList.setValue(new ArrayList<>(messages));
        });
    }

    public void sendUserMessage(@NonNull UserMessageCreateParams params) {
        GroupChannel current = channel.getValue();
        if (current == null) return;
        current.sendUserMessage(params, (message, e) -> loadMessages());
    }

    public void sendFileMessage(@NonNull FileMessageCreateParams params, @NonNull FileInfo fileInfo) {
        GroupChannel current = channel.getValue();
        if (current == null) return;
        current.sendFileMessage(params, (message, e) -> loadMessages());
    }

    public void startTyping() {
        GroupChannel current = channel.getValue();
        if (current != null) current.startTyping();
    }

    @Override
    protected void onCleared() {
        SendbirdChat.removeChannelHandler(handlerId);
    }
}
