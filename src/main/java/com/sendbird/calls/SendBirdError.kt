/*
 * Defines the integer error codes the SDK reports and maps most SDK-side and hold-related codes to
 * English messages. The codes are plain Int constants grouped by the section comments.
 * getErrorString is the only logic: a single when lookup that the SendBirdException factories call
 * to build exception messages. Any code without a branch produces an empty string, which those
 * factories treat as having no description.
 */
package com.sendbird.calls

object SendBirdError {
    // ERROR CODE ON ERROR RESPONSE
    const val ERR_INVALID_PARAMS            = 400100   // 400100
    const val ERR_MISSING_PARAMS            = 400111

    const val ERR_NOT_FOUND                 = 400200

    const val ERR_UNIQUE_CONSTRAINT         = 400201

    const val ERR_FREE_PLAN_ENDED           = 400800

    const val ERR_NOT_AUTHORIZED            = 401121
    const val ERR_NOT_ALLOWED               = 401120


    // PRIVATE ERROR CODE
    const val ERR_CALL_DOES_NOT_EXIST       = 1400102
    const val ERR_CALL_ALREADY_ON_HOLD      = 1800801 // Call already on hold
    const val ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER = 1800802 // Call not put on hold by local user, therefore can't be removed from hold
    const val ERR_ANOTHER_CALL_IN_PROGRESS  = 1800803 // Active call is in progress, can't un put another call from hold


    // SDK DEFINED ERROR CODE
    // Call
    const val DIAL_CANCELED                 = 1800100
    const val MY_USER_ID_NOT_ALLOWED        = 1800101 // You can't call yourself
    /**
     * ERR_NO_PERMISSION sits in the Call group but uses the 14xxxxx range, and getErrorString has
     * no branch for it.
     */
    const val ERR_NO_PERMISSION             = 1400105
    const val ERR_NO_RESPONSE_DUE_TO_TIMEOUT = 1800203

    // Video Device
    const val ERR_CAMERA_SWITCH             = 1800401
    const val ERR_CHANGING_AUDIO_DEVICE     = 1800402
    const val CAMERA_ALREADY_SWITCHING      = 1800400

    // Video View Capturing
    const val ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL = 1800600
    const val ERR_VIDEO_VIEW_NOT_READY      = 1800601
    const val ERR_VIDEO_CALL_NOT_CONNECTED_YET = 1800602
    const val FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM = 1800603

    // Local recording
    const val ERR_CALL_NOT_CONNECTED_YET    = 1800610
    const val ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL = 1800611
    const val ERR_RECORDING_ALREADY_IN_PROGRESS = 1800612
    const val ERR_FAILED_TO_OPEN_FILE       = 1800613
    const val ERR_FAILED_TO_START_RECORDING = 1800614
    const val ERR_FAILED_TO_STOP_RECORDING  = 1800615
    const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING = 1800616
    const val ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD = 1800631

    // Screen Share
    const val ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL = 1800620
    const val ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED = 1800621
    const val ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS = 1800622
    const val ERR_NO_SCREEN_SHARE_EXISTS = 1800623
    const val ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE = 1800624

    // Conference Call
    const val ERR_REQUEST_FAILED            = 1800200
    const val ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST = 1800204

    const val ERR_PARTICIPANT_ALREADY_IN_ROOM = 1800700
    const val ERR_ENTERING_ROOM_STILL_IN_PROGRESS = 1800701
    const val ERR_PARTICIPANT_NOT_IN_ROOM   = 1800702
    const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM = 1800704
    const val ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM = 1800705
    const val ERR_LOCAL_PARTICIPANT_LOST_CONNECTION = 1800706
    /**
     * ERR_LOCAL_PARTICIPANT_KICKED_OUT has no message branch, so it resolves to an empty string.
     */
    const val ERR_LOCAL_PARTICIPANT_KICKED_OUT = 1800707

    // Initialization and Authentication
    const val INVALID_PARAMETER_VALUE       = 1800300 // e.g. blank
    const val INVALID_PARAMETER_TYPE        = 1800301 // e.g. invalid data type
    const val INSTANCE_NOT_INITIALIZED      = 1800302
    const val USER_NOT_AUTHENTICATED        = 1800303 // User not authenticated

    const val ERR_WRONG_RESPONSE            = 1800205
    const val ERR_QUERY_IN_PROGRESS         = 1800206

    const val INTERNAL_SERVER_ERROR         = 1800207
    const val ERR_MALFORMED_DATA            = 1800208

    // REQUEST FAILED
    const val ERR_INVALID_REQUEST            = 1400123
    const val ERR_CLIENT_ID_ALREADY_EXISTS = 1400122
    const val ERR_INVALID_CALL_STATUS       = 1400101
    const val ERR_CALLEE_DOES_NOT_EXIST     = 1400103
    const val ERR_DIAL_MYSELF               = 1400104
    const val ERR_CALLEE_NEVER_AUTHENTICATE = 1400106
    const val ERR_INVALID_PARTICIPANT_ID    = 1400121
    const val ERR_PARTICIPANTS_LIMIT_EXCEEDED_IN_ROOM = 1400120
    const val ERR_ENDPOINT_TO_SEND_STREAM_ALREADY_EXISTS = 1400124
    const val ERR_INVALID_ROOM              = 1400126
    const val ERR_SERVER_INTERNAL_ERROR     = 1400999

    /**
     * Like the six-digit codes at the top, this one has no message and resolves to an empty
     * string.
     */
    const val ERR_UNKNOWN_ERROR             = 500999   // something not expected occurred.


    /**
     * Overload for codes whose message needs no parameter name. Use the two-argument form for
     * INVALID_PARAMETER_VALUE and INVALID_PARAMETER_TYPE so the message names the parameter.
     */
    internal fun getErrorString(errorCode: Int) = getErrorString(errorCode, "")
    
    /**
     * Returns a fixed sentence per code and ignores invalidParameter except in the two parameter
     * branches. For example, INVALID_PARAMETER_VALUE with "userId" gives "userId is an invalid or
     * empty value.", and INVALID_PARAMETER_TYPE with "userId" gives "The data type of userId is
     * invalid." Branch order is irrelevant while the codes stay distinct.
     */
    internal fun getErrorString(errorCode: Int, invalidParameter: String) = when (errorCode) {
        DIAL_CANCELED -> "Call canceled before receiving a callback."
        MY_USER_ID_NOT_ALLOWED -> "The caller can't dial their own user ID."
        ERR_REQUEST_FAILED -> "The http request failed."
        ERR_NO_RESPONSE_DUE_TO_TIMEOUT -> "The request failed to receive a response due to timeout."
        ERR_REQUEST_FAILED_DUE_TO_WEBSOCKET_CONNECTION_LOST -> "The request failed because the websocket connection is lost."
        ERR_WRONG_RESPONSE -> "The response contains an unexpected object type of data."
        ERR_QUERY_IN_PROGRESS -> "The previous query is still in progress."
        ERR_MALFORMED_DATA -> "The data format of the response is invalid."
        INTERNAL_SERVER_ERROR -> "An internal server error has occurred."
        INVALID_PARAMETER_VALUE -> invalidParameter + " is an invalid or empty value."
        INVALID_PARAMETER_TYPE -> "The data type of $invalidParameter is invalid."
        INSTANCE_NOT_INITIALIZED -> "SendBirdCall instance not initialized."
        USER_NOT_AUTHENTICATED -> "The user is not authenticated."
        CAMERA_ALREADY_SWITCHING -> "Camera is already switching."
        ERR_CAMERA_SWITCH -> "A camera switch error has occurred."
        ERR_CHANGING_AUDIO_DEVICE -> "An error occurred while changing audio device."
        ERR_CAPTURE_NOT_ALLOWED_ON_AUDIO_CALL -> "Capturing a video view isn't allowed while on an audio call."
        ERR_VIDEO_VIEW_NOT_READY -> "A video view isn't ready to be captured."
        ERR_VIDEO_CALL_NOT_CONNECTED_YET -> "A video call isn't connected yet therefore can't capture a video view."
        FAILED_TO_GET_IMAGE_FROM_THE_MEDIA_STREAM -> "An error occurred while getting an image form the video stream."
        ERR_SCREEN_SHARE_RESTRICTED_FROM_AUDIO_CALL -> "Screen share is restricted from audio calls."
        ERR_SCREEN_SHARE_REQUEST_BEFORE_CALL_IS_CONNECTED -> "A call isn't connected yet, but the request for screen share has been made."
        ERR_SCREEN_SHARE_ALREADY_IN_PROGRESS -> "The user is trying to share the screen while the previous request is still in progress."
        ERR_NO_SCREEN_SHARE_EXISTS -> "Screen share doesn't exist but the request to stop sharing the screen has beem made."
        ERR_NOT_SUPPORTED_OS_VERSION_FOR_SCREEN_SHARE -> "The operating system version doesn't support screen share."
        ERR_CALL_NOT_CONNECTED_YET -> "A call isn’t connected yet therefore can’t start media recording."
        ERR_WRONG_RECORDING_TYPE_FOR_AUDIO_CALL -> "A wrong recording type is selected in an audio call."
        ERR_RECORDING_ALREADY_IN_PROGRESS -> "An ongoing recording session is already in progress."
        ERR_FAILED_TO_OPEN_FILE -> "Couldn't open a recording file due to an error."
        ERR_FAILED_TO_START_RECORDING -> "Couldn't start a recording session due to an error."
        ERR_FAILED_TO_STOP_RECORDING -> "Coudln't stop a recording session due to an error."
        ERR_NOT_SUPPORTED_OS_VERSION_FOR_RECORDING -> "The operating system version doesn't support media recording."
        ERR_PARTICIPANT_ALREADY_IN_ROOM -> "The participant is trying to enter the same room they're already in."
        ERR_ENTERING_ROOM_STILL_IN_PROGRESS -> "The participant is trying to enter the room while the previous request is still in progress."
        ERR_PARTICIPANT_NOT_IN_ROOM -> "The participant is not in the room and the request can't be processed."
        ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_SEND_STREAM -> "Couldn't establish a connection to send media streaming."
        ERR_FAILED_TO_ESTABLISH_CONNECTION_TO_RECEIVE_STREAM -> "Couldn't establish a connection to receive media streaming."
        ERR_LOCAL_PARTICIPANT_LOST_CONNECTION -> "The local participant exited the room due to lost connection."
        ERR_MEDIA_STREAM_NOT_ALLOWED_ON_HOLD -> "Screen sharing or any other actions that need media streaming as well as capturing screen aren't allowed while a call is on hold."
        ERR_CALL_ALREADY_ON_HOLD -> "The call is already on hold. "
        ERR_CALL_NOT_PUT_ON_HOLD_BY_LOCAL_USER -> "A local user cannot remove a hold from a call that the user had not put on hold. "
        // Every code not listed above falls to the else branch and gets an empty string. This
        // includes the six-digit codes, the REQUEST FAILED group, ERR_NO_PERMISSION and
        // ERR_LOCAL_PARTICIPANT_KICKED_OUT.
        ERR_ANOTHER_CALL_IN_PROGRESS -> "The active call is in progress. Cannot remove a hold from another call while there is an active call."

        else -> ""
    }
}
