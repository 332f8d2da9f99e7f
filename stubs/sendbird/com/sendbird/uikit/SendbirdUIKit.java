// Stands in for the Sendbird UIKit: its entry point. It initialises the chat client for the app and connects the
// app's user, whose nickname and picture it sends to the chat service.
package com.sendbird.uikit;

import android.content.Context;
import androidx.annotation.NonNull;
import com.sendbird.android.ConnectionState;
import com.sendbird.android.SendbirdChat;
import com.sendbird.android.exception.SendbirdException;
import com.sendbird.android.handler.ConnectHandler;
import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.android.params.InitParams;
import com.sendbird.android.user.User;
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter;
import com.sendbird.uikit.fragments.UIKitFragmentFactory;
import com.sendbird.uikit.interfaces.UserInfo;

public final class SendbirdUIKit {
    private static SendbirdUIKitAdapter adapter;
    private static UIKitFragmentFactory fragmentFactory = new UIKitFragmentFactory();

    private SendbirdUIKit() {
    }

    public static SendbirdUIKitAdapter getAdapter() {
        return adapter;
    }

    public static void init(@NonNull SendbirdUIKitAdapter uiKitAdapter, @NonNull Context context) {
        adapter = uiKitAdapter;
        InitResultHandler handler = uiKitAdapter.getInitResultHandler();
        SendbirdChat.init(new InitParams(uiKitAdapter.getAppId(), context.getApplicationContext() != null
                ? context.getApplicationContext() : context, true), new InitResultHandler() {
            @Override
            public void onMigrationStarted() {
                if (handler != null) handler.onMigrationStarted();
            }

            @Override
            public void onInitFailed(@NonNull SendbirdException e) {
                if (handler != null) handler.onInitFailed(e);
            }

            @Override
            public void onInitSucceed() {
                if (handler != null) handler.onInitSucceed();
            }
        });
    }

    /** Connects the adapter's user (if not connected yet) and brings its nickname and picture up to date. */
    public static void connect(ConnectHandler handler) {
        if (adapter == null) {
            if (handler != null) handler.onConnected(null, new SendbirdException("SendbirdUIKit is not initialized.", 800100));
            return;
        }
        UserInfo info = adapter.getUserInfo();
        User current = SendbirdChat.getCurrentUser();
        if (current != null && SendbirdChat.getConnectionState() == ConnectionState.OPEN
                && current.getUserId().equals(info.getUserId())) {
            if (handler != null) handler.onConnected(current, null);
            return;
        }
        SendbirdChat.connect(info.getUserId(), adapter.getAccessToken(), (user, e) -> {
            if (user == null || e != null) {
                if (handler != null) handler.onConnected(user, e);
                return;
            }
            SendbirdChat.updateCurrentUserInfo(info.getNickname(), info.getProfileUrl(),
                    error -> {
                        if (handler != null) handler.onConnected(SendbirdChat.getCurrentUser(), null);
                    });
        });
    }

    @NonNull
    public static UIKitFragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    public static void setUIKitFragmentFactory(@NonNull UIKitFragmentFactory factory) {
        fragmentFactory = factory;
    }
}
