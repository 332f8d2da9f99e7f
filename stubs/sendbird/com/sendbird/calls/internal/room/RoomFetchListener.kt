// Stands in for the Sendbird Calls SDK: turns the service's room records into the rooms the app holds,
// and what a room participant's media calls go to.
package com.sendbird.calls.internal.room

import com.sendbird.calls.Room
import com.sendbird.calls.SendBirdVideoView
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.model.room.RoomObject

internal interface RoomFetchListener {
    fun onRoomFetched(roomObject: RoomObject): Room
}

internal interface ParticipantAction {
    fun setVideoView(participantId: String, isLocal: Boolean, videoView: SendBirdVideoView?)
    fun fetchBluetoothDevices(participantId: String)
    fun muteMicrophone(participantId: String): Boolean
    fun unmuteMicrophone(participantId: String): Boolean
    fun resumeVideoCapturer(participantId: String)
    fun startVideo(participantId: String): Boolean
    fun stopVideo(participantId: String): Boolean
    fun switchCamera(participantId: String, handler: CompletionHandler?)
}
