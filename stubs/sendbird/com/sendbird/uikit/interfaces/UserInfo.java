// Stands in for the Sendbird UIKit: who the UIKit connects as.
package com.sendbird.uikit.interfaces;

public interface UserInfo {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
