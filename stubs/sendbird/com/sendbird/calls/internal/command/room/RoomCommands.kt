// Stands in for the Sendbird Calls SDK: the room commands (list, invitation answers) and their responses.
package com.sendbird.calls.internal.command.room

import com.sendbird.calls.RoomListQuery
import com.sendbird.calls.internal.command.Request
import com.sendbird.calls.internal.command.Response
import com.sendbird.calls.internal.model.room.RoomObject

class RoomListRequest(val params: RoomListQuery.Params, val nextToken: String?) : Request()

class RoomListResponse internal constructor(val nextToken: String?, internal val roomObjects: List<RoomObject>) : Response()

class RoomAcceptedInvitationRequest(val roomId: String, val inviterId: String) : Request()

class RoomAcceptedInvitationResponse : Response()

class RoomCanceledInvitationRequest(val roomId: String, val inviteeId: String) : Request()

class RoomCanceledInvitationResponse : Response()

class RoomDeclinedInvitationRequest(val roomId: String, val inviterId: String) : Request()

class RoomDeclinedInvitationResponse : Response()
