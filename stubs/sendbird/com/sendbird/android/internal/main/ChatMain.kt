// Stands in for the Sendbird Chat SDK: the state of one initialised chat client.
package com.sendbird.android.internal.main

import android.content.Context
import com.sendbird.android.params.InitParams
import com.sendbird.android.user.User

/** What the chat client knows while it runs: the app it belongs to and who is connected. */
class SendbirdContext internal constructor(val appId: String, val applicationContext: Context) {
    @Volatile
    var currentUser: User? = null
        internal set
}

class SendbirdChatMain internal constructor(val initParams: InitParams) {
    val context: SendbirdContext = SendbirdContext(initParams.appId, initParams.context.applicationContext ?: initParams.context)

    /** A client for another app id replaces this one. */
    fun shouldBeReplacedWith(params: InitParams): Boolean = params.appId != initParams.appId
}
