/*
 * Wraps a deferred call as one Runnable: a target, two argument slots and an integer kind are
 * stored, and run() casts the slots to the types that kind expects and passes them to one static
 * helper. The slot order handed to the helper differs per kind, so whoever creates an instance
 * must store each value in the slot its kind reads. A value stored with the wrong type is only
 * detected when run() executes, as a ClassCastException.
 */
package com.sendbird.android.internal.channel

import android.media.MediaCodec
import android.view.ViewGroup

import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.handler.ConnectHandler
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsSync
import com.sendbird.android.internal.caching.sync.ChannelSync
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.network.commands.Command
import com.sendbird.android.internal.network.connection.ConnectionStateManager
import com.sendbird.android.internal.network.ws.WebSocketClientImpl
import com.sendbird.android.internal.utils.CancelableExecutorService
import com.sendbird.android.internal.utils.invokeWithTrace
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.internal.client.CommandRouter
import com.sendbird.calls.internal.pc.MediaEncoder
import com.sendbird.calls.internal.state.DirectCallStateManager

import io.intercom.android.sdk.overlay.OverlayPresenter

import java.util.concurrent.CountDownLatch

import kotlin.jvm.internal.Ref

import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Runs one of several deferred calls; [kind] selects the call and the three
 * stored values are passed to it as arguments.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val primaryArg: Any?,
    @JvmField val secondaryArg: Any?
) : Runnable {
    /**
     * Fixes kind to 1 and stores manager in primaryArg and order in secondaryArg; the kind-1
     * branch of run() reads them back in swapped order to call syncChangeLogs(sync, order,
     * manager).
     */
    constructor(sync: ChannelChangeLogsSync, order: GroupChannelListQueryOrder, manager: ChannelSyncManagerImpl) :
        this(sync, 1, manager, order)

    override fun run() {
        // Kinds 0 to 13 each select one helper; any other value, including a negative one, falls
        // through to the VideoFileRenderer branch.
        when (this.kind) {
            // Passed in slot order: target, primaryArg, secondaryArg.
            0 -> ChannelSyncManagerImpl.syncChannel(
                this.target as ChannelSync,
                this.primaryArg as ChannelSyncManagerImpl,
                this.secondaryArg as GroupChannelListQueryOrder
            )
            // Unlike kind 0, secondaryArg (the order) goes before primaryArg (the manager),
            // matching the layout the secondary constructor writes.
            1 -> ChannelSyncManagerImpl.syncChangeLogs(
                this.target as ChannelChangeLogsSync,
                this.secondaryArg as GroupChannelListQueryOrder,
                this.primaryArg as ChannelSyncManagerImpl
            )
            // The latch is forwarded unchanged together with the entry and command.
            2 -> EventDispatcher.dispatchToEntry(
                this.target as Map.Entry<*, *>,
                this.primaryArg as Command,
                this.secondaryArg as CountDownLatch
            )
            3 -> ConnectionStateManager.connectWithHandler(
                this.target as ConnectionStateManager,
                this.primaryArg as String,
                this.secondaryArg as ConnectHandler
            )
            // Here the byte array is the target and the client sits in primaryArg, the reverse of
            // kind 5's layout.
            4 -> WebSocketClientImpl.handleBytes(
                this.target as ByteArray,
                this.primaryArg as WebSocketClientImpl,
                this.secondaryArg as String
            )
            5 -> WebSocketClientImpl.handleStrings(
                this.target as WebSocketClientImpl,
                this.primaryArg as String,
                this.secondaryArg as String
            )
            // Ref.ObjectRef is Kotlin's mutable box for a captured var, so the helper can read or
            // replace the shared value.
            6 -> CancelableExecutorService.runCancelable(
                this.target as Runnable,
                this.primaryArg as CancelableExecutorService,
                this.secondaryArg as Ref.ObjectRef<*>
            )
            // primaryArg is passed without a cast, so any value including null reaches the
            // function.
            7 -> invokeWithTrace(
                this.target as (Any?) -> Unit,
                this.primaryArg,
                this.secondaryArg as Array<StackTraceElement>
            )
            8 -> CommandRouter.b(
                this.target as Ref.ObjectRef<*>,
                this.primaryArg as com.sendbird.calls.internal.command.Command,
                this.secondaryArg as Ref.ObjectRef<*>
            )
            9 -> MediaEncoder.a(
                this.target as MediaCodec,
                this.primaryArg as MediaEncoder,
                this.secondaryArg as JavaAudioDeviceModule.AudioSamples
            )
            // The exception slot is cast as nullable, so a null secondaryArg is accepted here, as
            // is a null Int in kind 11.
            10 -> DirectCallStateManager.l(
                this.target as com.sendbird.calls.internal.command.Command,
                this.primaryArg as DirectCallStateManager,
                this.secondaryArg as SendBirdException?
            )
            11 -> OverlayPresenter.a(
                this.target as OverlayPresenter,
                this.primaryArg as ViewGroup,
                this.secondaryArg as Int?
            )
            12 -> EglRenderer.a(
                this.target as EglRenderer,
                this.primaryArg as EglBase.Context,
                this.secondaryArg as IntArray
            )
            13 -> EglRenderer.b(
                this.target as EglRenderer,
                this.primaryArg as CountDownLatch,
                this.secondaryArg as EglRenderer.FrameListener
            )
            else -> VideoFileRenderer.a(
                this.target as VideoFileRenderer,
                this.primaryArg as VideoFrame.I420Buffer,
                this.secondaryArg as VideoFrame
            )
        }
    }
}
