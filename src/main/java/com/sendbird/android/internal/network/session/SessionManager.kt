/*
 * Declares the component that holds the current user session: it exposes that session, accepts an
 * app-level SessionHandler, and reports a feed session only when a session exists and is marked as
 * one.
 */
package com.sendbird.android.internal.network.session

import com.sendbird.android.handler.SessionHandler
import com.sendbird.android.internal.eventdispatcher.EventListener
import com.sendbird.android.internal.main.SessionInterface
import java.util.concurrent.Future

internal interface SessionManager : SessionInterface, EventListener {
    val session: Session?

    fun setSessionHandler(sessionHandler: SessionHandler?)

    fun isFeedSession(): Boolean {
        return session?.isFeedSession == true
    }

    override fun refreshSession(reason: Int): Future<*>?
}
