/*
 * Exposes a nullable session key; null or empty counts as no key.
 */
package com.sendbird.android.internal.main

internal interface SessionInterface {
    val sessionKey: String?

    val hasSessionKey: Boolean
        get() = !sessionKey.isNullOrEmpty()
}
