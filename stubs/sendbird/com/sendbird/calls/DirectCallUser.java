// Stands in for the Sendbird Calls SDK: a user of a direct call, with its role in the call.
package com.sendbird.calls;

import java.util.Map;

public class DirectCallUser extends User {
    private final DirectCallUserRole role;

    public DirectCallUser(String userId, String nickname, String profileUrl, Map<String, String> metaData,
                   boolean isActive, DirectCallUserRole role) {
        super(userId, nickname, profileUrl, metaData, isActive);
        this.role = role;
    }

    public DirectCallUserRole getRole() {
        return role;
    }
}
