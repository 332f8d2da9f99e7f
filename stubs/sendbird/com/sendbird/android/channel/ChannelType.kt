// Stands in for the Sendbird Chat SDK: the kinds of channel.
package com.sendbird.android.channel

enum class ChannelType(val value: String) {
    OPEN("open"),
    GROUP("group"),
    FEED("feed");

    companion object {
        @JvmStatic
        fun from(value: String?): ChannelType = values().firstOrNull { it.value == value } ?: GROUP
    }
}
