package com.sendbird.calls

import android.hardware.camera2.CameraCharacteristics

/**
 * A video device.
 *
 * @property deviceName Name of currently used video device.
 * @property position Position of currently used video device. (e.g. [Position.FRONT] or [Position.BACK])
 * @property cameraCharacteristics Characteristics of the currently used camera.
 */
class VideoDevice private constructor(
    val deviceName: String,
    val position: Position,
    val cameraCharacteristics: CameraCharacteristics?) {

    enum class Position {
        FRONT,
        BACK,
        UNSPECIFIED
    }

    companion object {
        /**
         * The constructor is private, so this internal factory is the only way to create a
         * VideoDevice. Apps receive instances but never build them.
         */
        internal fun createVideoDevice(deviceName: String, position: Position, cameraCharacteristics: CameraCharacteristics?): VideoDevice {
            return VideoDevice(deviceName, position, cameraCharacteristics)
        }
    }

}
