// Stands in for the Sendbird Calls SDK: holds the authenticated calls user.
package com.sendbird.calls.internal

import com.sendbird.calls.User

internal class UserContainer {
    @Volatile
    var currentUser: User? = null
}
