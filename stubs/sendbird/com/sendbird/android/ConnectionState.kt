// Stands in for the Sendbird Chat SDK: the state of the chat connection.
package com.sendbird.android

enum class ConnectionState {
    CONNECTING,
    OPEN,
    CLOSED
}
