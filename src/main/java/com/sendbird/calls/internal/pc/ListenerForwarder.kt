/*
 * Adapts four listener interfaces to static calls. Each callback casts host and handler to the
 * types that callback expects, then passes them with its own arguments to one static function on
 * another class. An instance can only serve callbacks whose expected types match its host and
 * handler.
 */
package com.sendbird.calls.internal.pc

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog as t_2
import androidx.recyclerview.widget.R0_2
import com.sendbird.calls.handler.CaptureVideoViewHandler
import com.sendbird.uikit.interfaces.OnItemClickListener
import com.sendbird.uikit.interfaces.OnMentionEventListener
import com.sendbird.uikit.internal.ui.widgets.MentionWatcher
import com.sendbird.uikit.internal.ui.widgets.MessageRecyclerView
import com.sendbird.uikit.internal.ui.widgets.OnLayoutCompleteListener
import com.sendbird.uikit.model.DialogListItem
import com.sendbird.uikit.modules.components.ThreadListComponent
import com.sendbird.uikit.utils.DialogUtils
import com.sendbird.uikit.widgets.MentionEditText
import kotlin.jvm.internal.b0_2
import org.webrtc.EglRenderer

/**
 * Both fields are untyped. Calling a callback with the wrong kind of host or handler throws
 * ClassCastException at the cast. onItemClick also casts value to DialogListItem, so a null or
 * other value throws there too.
 */
class ListenerForwarder(
    val host: Any,
    val handler: Any
): EglRenderer.FrameListener, OnLayoutCompleteListener, OnItemClickListener, MentionWatcher.OnMentionTextChanges {
    override fun onFrame(bitmap: Bitmap) = PeerConnectionClient.b(host as b0_2, handler as CaptureVideoViewHandler, bitmap)

    override fun onItemClick(view: View, position: Int, value: Any?) = DialogUtils.b(host as t_2, handler as OnItemClickListener, view, position, value as DialogListItem)

    override fun onLayoutComplete(state: R0_2) = ThreadListComponent.e(host as ThreadListComponent, handler as MessageRecyclerView, state)

    override fun onMentionTextDetectStateChanged(detected: Boolean, sequence: CharSequence?) = MentionEditText.a(host as MentionEditText, handler as OnMentionEventListener, detected, sequence)
}
