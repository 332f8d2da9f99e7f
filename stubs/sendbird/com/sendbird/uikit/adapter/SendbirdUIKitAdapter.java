// Stands in for the Sendbird UIKit: what the app gives SendbirdUIKit.init.
package com.sendbird.uikit.adapter;

import com.sendbird.android.handler.InitResultHandler;
import com.sendbird.uikit.interfaces.UserInfo;

public interface SendbirdUIKitAdapter {
    String getAppId();

    String getAccessToken();

    UserInfo getUserInfo();

    InitResultHandler getInitResultHandler();
}
