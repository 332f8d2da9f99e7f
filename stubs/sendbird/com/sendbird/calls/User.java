// Stands in for the Sendbird Calls SDK: a calls user as the local call service knows it.
package com.sendbird.calls;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

public class User implements Serializable {
    private final String userId;
    private final String nickname;
    private final String profileUrl;
    private final Map<String, String> metaData;
    private final boolean isActive;

    public User(String userId, String nickname, String profileUrl, Map<String, String> metaData, boolean isActive) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.metaData = metaData == null ? Collections.emptyMap() : metaData;
        this.isActive = isActive;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public boolean isActive() {
        return isActive;
    }

    @Override
    public String toString() {
        return "User{userId='" + userId + "', nickname='" + nickname + "'}";
    }
}
