package com.lorvorix.utils

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import io.intercom.android.sdk.Intercom

/**
 * Unread message counts of the two chats (Sendbird with the clinic, Intercom with support) and the
 * badge that shows them.
 */
object MessageCountUtil {
    private const val TAG = "MessageCountUtil"

    /** The callback gets the total unread Sendbird messages; on failure it is not called. */
    fun getSendbirdMessageCount(callback: (Int) -> Unit) {
        SendbirdChat.getTotalUnreadMessageCount { totalCount, _, e ->
            notifyMessageCount(callback, totalCount, e)
        }
    }

    @JvmStatic
    fun notifyMessageCount(callback: (Int) -> Unit, count: Int, e: SendbirdException?) {
        if (e != null) {
            CelloLog.w(TAG, "getSendbirdMessageCount - failed", e)
            return
        }
        callback(count)
    }

    /** 0 while the Intercom client is not set up. */
    fun getIntercomMessageCount(): Int {
        return try {
            Intercom.client().unreadConversationCount
        } catch (e: IllegalStateException) {
            CelloLog.w(TAG, "getIntercomMessageCount - Intercom not initialized", e)
            0
        }
    }

    /** The badge shows the count and is hidden when there is nothing unread. */
    fun setChatBadge(unreadMessageCount: Int, cardView: CardView, badge: TextView) {
        if (unreadMessageCount > 0) {
            badge.text = unreadMessageCount.toString()
            cardView.visibility = View.VISIBLE
        } else {
            cardView.visibility = View.GONE
        }
    }
}
