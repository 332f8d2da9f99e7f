// Stands in for the Sendbird UIKit: the channel list screen's data. It loads the user's channels and reloads
// them whenever a message arrives or a channel changes.
package com.sendbird.uikit.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.channel.BaseChannel;
import com.sendbird.android.channel.GroupChannel;
import com.sendbird.android.channel.query.GroupChannelListQuery;
import com.sendbird.android.handler.GroupChannelHandler;
import com.sendbird.android.message.BaseMessage;
import com.sendbird.android.params.GroupChannelListQueryParams;
import com.sendbird.uikit.SendbirdUIKit;
import com.sendbird.uikit.interfaces.OnResultHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ChannelListViewModel extends ViewModel {
    private final String handlerId = "CHANNEL_LIST_" + UUID.randomUUID();
    private final MutableLiveData<List<GroupChannel>> channelList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadFailed = new MutableLiveData<>(false);

    public ChannelListViewModel() {
        SendbirdChat.addChannelHandler(handlerId, new GroupChannelHandler() {
            @Override
            public void onMessageReceived(@NonNull BaseChannel channel, @NonNull BaseMessage message) {
                loadInitial();
            }

            @Override
            public void onChannelChanged(@NonNull BaseChannel channel) {
                loadInitial();
            }
        });
    }

    @NonNull
    public LiveData<List<GroupChannel>> getChannelList() {
        return channelList;
    }

    @NonNull
    public LiveData<Boolean> getLoadFailed() {
        return loadFailed;
    }

    /** Connects through the UIKit; the handler gets true once the user is connected. */
    public void authenticate(@NonNull OnResultHandler<Boolean> handler) {
        SendbirdUIKit.connect((user, e) -> {
            if (user != null && e == null) handler.onResult(true);
            else handler.onError(e);
        });
    }

    /** Loads all of the user's channels, most recent conversation first. */
    public void loadInitial() {
        GroupChannelListQuery query = GroupChannel.createMyGroupChannelListQuery(new GroupChannelListQueryParams(true, 100));
        List<GroupChannel> all = new ArrayList<>();
        loadPage(query, all);
    }

    private void loadPage(GroupChannelListQuery query, List<GroupChannel> all) {
        query.next((channels, e) -> {
            if (e != null || channels == null) {
                loadFailed.setValue(true);
                return;
            }
            all.addAll(channels);
            if (query.getHasNext()) loadPage(query, all);
            else {
                loadFailed.setValue(false);
                channelList.setValue(all);
            }
        });
    }

    @Override
    protected void onCleared() {
        SendbirdChat.removeChannelHandler(handlerId);
    }
}
