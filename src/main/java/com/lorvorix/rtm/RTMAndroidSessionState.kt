package com.lorvorix.rtm

data class RTMAndroidSessionState(
    val sessionData: RTMSessionData? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val deviceId: String
) {
    enum class Status {
        INACTIVE,         // No active session
        CONNECTING,      // Session is being established
        ACTIVE_OBSERVING, // Active but not controlling device
        ACTIVE_MAIN,      // Active and controlling device
        DISCONNECTED      // Session has no active devices
    }

    /**
     * Order matters: a null sessionData reports INACTIVE even while loading, and an empty device
     * list reports DISCONNECTED before the main-device check.
     */
    val status: Status
        get() = when {
            sessionData == null -> Status.INACTIVE
            isLoading -> Status.CONNECTING
            sessionData.activeDevices.isEmpty() -> Status.DISCONNECTED
            sessionData.isDeviceMain(deviceId) -> Status.ACTIVE_MAIN
            else -> Status.ACTIVE_OBSERVING
        }

    /**
     * CONNECTING and DISCONNECTED both count as inactive.
     */
    val isActive: Boolean
        get() = status == Status.ACTIVE_MAIN || status == Status.ACTIVE_OBSERVING

    val isMainDevice: Boolean
        get() = status == Status.ACTIVE_MAIN
}
