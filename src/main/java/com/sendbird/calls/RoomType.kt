/*
 * Maps each room type to its string form and parses strings back into types.
 */
package com.sendbird.calls

enum class RoomType(val asString: String) {
    LARGE_ROOM_FOR_AUDIO_ONLY("large_room_for_audio_only"),
    SMALL_ROOM_FOR_VIDEO("small_room_for_video");

    companion object {
        @JvmStatic
        fun from(value: String): RoomType {
            // Any unrecognized string falls back to SMALL_ROOM_FOR_VIDEO rather than throwing.
            return when (value) {
                LARGE_ROOM_FOR_AUDIO_ONLY.asString -> LARGE_ROOM_FOR_AUDIO_ONLY
                SMALL_ROOM_FOR_VIDEO.asString -> SMALL_ROOM_FOR_VIDEO
                else -> SMALL_ROOM_FOR_VIDEO
            }
        }
    }
}
