// Stands in for the Sendbird Calls SDK: the callbacks and listeners its calls report to.
package com.sendbird.calls.handler

import android.graphics.Bitmap
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLog
import com.sendbird.calls.Room
import com.sendbird.calls.RoomInvitation
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User

fun interface CompletionHandler {
    fun onResult(e: SendBirdException?)
}

fun interface AuthenticateHandler {
    fun onResult(user: User?, e: SendBirdException?)
}

fun interface DialHandler {
    fun onResult(call: DirectCall?, e: SendBirdException?)
}

fun interface CustomItemsHandler {
    fun onResult(customItems: Map<String, String>?, affectedKeys: List<String>?, e: SendBirdException?)
}

fun interface CaptureVideoViewHandler {
    fun onCaptured(bitmap: Bitmap?, e: SendBirdException?)
}

fun interface RecordingStartedHandler {
    fun onRecordingStarted(recordingId: String?, e: SendBirdException?)
}

fun interface RoomHandler {
    fun onResult(room: Room?, e: SendBirdException?)
}

fun interface DirectCallLogListQueryResultHandler {
    fun onResult(callLogs: List<DirectCallLog>?, e: SendBirdException?)
}

fun interface RoomListQueryResultHandler {
    fun onResult(rooms: List<Room>, e: SendBirdException?)
}

interface ConnectionQualityListener {
    fun onConnectionQualityUpdate(call: DirectCall, metrics: Any?)
}

interface RecordingListener {
    fun onRecordingSucceeded(call: DirectCall, recordingId: String, options: com.sendbird.calls.RecordingOptions, outputFilePath: String?)
    fun onRecordingFailed(call: DirectCall, recordingId: String, e: SendBirdException)
}

/** Hears about incoming calls and room invitations for the authenticated user. */
abstract class SendBirdCallListener {
    abstract fun onRinging(call: DirectCall)
    open fun onInvitationReceived(invitation: RoomInvitation) {}
}

/** Hears about one direct call. */
abstract class DirectCallListener {
    open fun onEstablished(call: DirectCall) {}
    abstract fun onConnected(call: DirectCall)
    open fun onReconnecting(call: DirectCall) {}
    open fun onReconnected(call: DirectCall) {}
    abstract fun onEnded(call: DirectCall)
    open fun onRemoteAudioSettingsChanged(call: DirectCall) {}
    open fun onRemoteVideoSettingsChanged(call: DirectCall) {}
    open fun onLocalVideoSettingsChanged(call: DirectCall) {}
    open fun onAudioDeviceChanged(call: DirectCall, currentAudioDevice: AudioDevice?, availableAudioDevices: Set<AudioDevice>) {}
    open fun onCustomItemsUpdated(call: DirectCall, updatedKeys: List<String>) {}
    open fun onCustomItemsDeleted(call: DirectCall, deletedKeys: List<String>) {}
    open fun onRemoteRecordingStatusChanged(call: DirectCall) {}
    open fun onUserHoldStatusChanged(call: DirectCall, isLocalUser: Boolean, isUserOnHold: Boolean) {}
}
