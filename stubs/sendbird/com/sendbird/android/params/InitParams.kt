// Stands in for the Sendbird Chat SDK: what SendbirdChat.init is given.
package com.sendbird.android.params

import android.content.Context

class InitParams @JvmOverloads constructor(
    val appId: String,
    val context: Context,
    val useCaching: Boolean = false
)
