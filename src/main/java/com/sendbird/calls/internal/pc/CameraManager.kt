/*
 * Enumerates the device's cameras into a filtered list of video devices, creates WebRTC camera
 * capturers for a chosen or current device, and switches between devices while tracking camera
 * state. Construction fetches the camera2 system service and then builds the device list, so the
 * enumerator and list exist before any capturer is made. A capturer must be created before
 * switchCamera can succeed, because switching works through the stored capturer. An atomic flag
 * marks a pending switch and is cleared in either switch callback, while capturer event callbacks
 * update cameraState and forward disconnections to the registered listener.
 */
package com.sendbird.calls.internal.pc

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.text.TextUtils
import android.util.AndroidException
import com.sendbird.calls.SendBirdError
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.VideoDevice
import com.sendbird.calls.internal.util.Logger
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.VideoCapturer

internal class CameraManager(private val context: Context) {
    enum class CameraState {
        IDLE,
        OPENED,
        DISCONNECTED,
        CLOSED
    }

    private var cameraVideoCapturer: CameraVideoCapturer? = null
    private lateinit var cameraEnumerator: CameraEnumerator
    /**
     * Holds only devices that passed canCauseCrash at enumeration; the public getter returns a
     * copy, so callers never see later clears or additions.
     */
    private val _videoDevices = Collections.synchronizedList(ArrayList<VideoDevice>())
    val videoDevices: List<VideoDevice>
        get() = _videoDevices.toList()
    var currentVideoDevice: VideoDevice? = null
        private set
    /**
     * Set just before a switch request and cleared in onCameraSwitchDone or onCameraSwitchError;
     * any request made while it is set fails with CAMERA_ALREADY_SWITCHING.
     */
    private val isSwitchingCamera = AtomicBoolean(false)
    var cameraState: CameraState = CameraState.IDLE
        private set

    private var camera2Manager: android.hardware.camera2.CameraManager? = null

    init {
        // Assigned before updateVideoDevices runs, because getCameraCharacteristics reads it while
        // the list is built.
        camera2Manager = context.getSystemService(Context.CAMERA_SERVICE) as android.hardware.camera2.CameraManager
        updateVideoDevices()
    }

    /**
     * Returns the first device on the requested side; if none matches, for example when every
     * camera is UNSPECIFIED, it falls back to the first listed device. Returns null when the list
     * is empty or camera permission is missing.
     */
    fun createVideoCapturer(context: Context, useFrontCamera: Boolean): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer(context: $context, useFrontCamera: $useFrontCamera)")
        if (_videoDevices.isEmpty()) {
            Logger.v("[CameraManager] createVideoCapturer() videoDevices is empty.")
            return null
        }

        for (videoDevice in _videoDevices) {
            if (useFrontCamera && videoDevice.position == VideoDevice.Position.FRONT) {
                return createVideoCapturer(context, videoDevice)
            } else if (!useFrontCamera && videoDevice.position == VideoDevice.Position.BACK) {
                return createVideoCapturer(context, videoDevice)
            }
        }

        return createVideoCapturer(context, _videoDevices[0])
    }

    /**
     * Walks the list cyclically from the current device. With 3 devices and the current one at
     * index 1, it checks indices 2, 0, then 1; if the current device is not listed, indexOf gives
     * -1 and it checks 0, 1, 2. If none qualifies, null is passed on and the switch fails with
     * ERR_CAMERA_SWITCH.
     */
    fun switchCamera(handler: ((SendBirdException?) -> Unit)?) {
        var nextVideoDevice: VideoDevice? = null
        if (_videoDevices.size > 0) {
            val index = _videoDevices.indexOf(currentVideoDevice)
            for (i in 1.._videoDevices.size) {
                val videoDevice = _videoDevices[(index + i) % _videoDevices.size]
                if (!canCauseCrash(videoDevice)) {
                    nextVideoDevice = videoDevice
                    break
                }
            }
        }
        switchCamera(nextVideoDevice, handler)
    }

    fun switchCamera(videoDevice: VideoDevice?, handler: ((SendBirdException?) -> Unit)?) {
        Logger.v(
            "[CameraManager] switchCamera. device => " +
                videoDevice
        )
        // Fails at once, without touching the switching flag, when no capturer exists yet, there
        // is no target, or no devices are listed.
        if (cameraVideoCapturer == null || videoDevice == null || _videoDevices.isEmpty()) {
            handler?.invoke(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
            return
        }

        val cameraSwitchHandler: CameraVideoCapturer.CameraSwitchHandler =
            object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                    // The current device changes only on success, so a failed switch leaves it on
                    // the previous camera.
                    currentVideoDevice = videoDevice
                    Logger.v("[CameraManager] onCameraSwitchDone. currentDevice => $currentVideoDevice")
                    isSwitchingCamera.set(false)
                    handler?.invoke(null)
                }

                override fun onCameraSwitchError(s: String) {
                    Logger.v("[CameraManager] onCameraSwitchError() => $s")
                    isSwitchingCamera.set(false)
                    handler?.invoke(SendBirdException.getSendBirdException(SendBirdError.ERR_CAMERA_SWITCH))
                }
            }

        if (isSwitchingCamera.get()) {
            handler?.invoke(SendBirdException.getSendBirdException(SendBirdError.CAMERA_ALREADY_SWITCHING))
            return
        }
        isSwitchingCamera.set(true)
        cameraVideoCapturer?.switchCamera(cameraSwitchHandler, videoDevice.deviceName)
    }

    private fun createVideoCapturer(context: Context, videoDevice: VideoDevice): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturer")
        // Without the permission it returns null and leaves the stored capturer and current device
        // unchanged.
        val permission = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            Logger.v("[CameraManager] CAMERA permission not granted.")
            return null
        }

        val cameraHandler: CameraVideoCapturer.CameraEventsHandler =
            object : CameraVideoCapturer.CameraEventsHandler {
                override fun onCameraOpening(s: String) {
                    Logger.v("[CameraManager] onCameraOpening(s: $s)")
                    cameraState = CameraState.OPENED
                }

                override fun onCameraError(s: String) {
                    Logger.v("[CameraManager] onCameraError(s: $s)")
                }

                override fun onCameraDisconnected() {
                    Logger.v("[CameraManager] onCameraDisconnected()")
                    cameraState = CameraState.DISCONNECTED
                    cameraDisconnectedListener?.invoke()
                }

                override fun onCameraFreezed(s: String) {
                    Logger.v("[CameraManager] onCameraFreeze(s: $s)")
                }

                override fun onCameraClosed() {
                    Logger.v("[CameraManager] onCameraClosed()")
                    // A disconnect followed by a close keeps DISCONNECTED rather than being
                    // overwritten with CLOSED.
                    if (cameraState != CameraState.DISCONNECTED) cameraState = CameraState.CLOSED
                }

                override fun onFirstFrameAvailable() {
                    Logger.v("[CameraManager] onFirstFrameAvailable()")
                }
            }

        // Set before the capturer is built, so createVideoCapturerWithCurrentDevice can later
        // rebuild one for this same device.
        currentVideoDevice = videoDevice

        // Replaces any previously stored capturer reference; switchCamera always works on the
        // latest one.
        cameraVideoCapturer = cameraEnumerator.createCapturer(videoDevice.deviceName, cameraHandler)

        return cameraVideoCapturer
    }

    /**
     * Devices without characteristics count as safe; a missing stream configuration map marks the
     * device as crash-prone.
     */
    private fun canCauseCrash(videoDevice: VideoDevice?): Boolean {
        if (videoDevice?.cameraCharacteristics == null) {
            return false
        }

        val streamConfigurationMap = videoDevice.cameraCharacteristics!!.get(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
        ) ?: return true // has crash

        // A camera that reports no SurfaceTexture output sizes is treated as crash-prone and skipped.
        val outputSizes = streamConfigurationMap.getOutputSizes(SurfaceTexture::class.java)
        return outputSizes == null
    }

    /**
     * Returns null when the camera2 service is absent or when the lookup throws AndroidException
     * or IllegalArgumentException, for example for an unknown id.
     */
    private fun getCameraCharacteristics(deviceName: String): CameraCharacteristics? {
        var cameraCharacteristics: CameraCharacteristics? = null
        if (camera2Manager != null) {
            try {
                cameraCharacteristics = camera2Manager!!.getCameraCharacteristics(deviceName)
            } catch (ignore: AndroidException) {
            } catch (ignore: IllegalArgumentException) {
            }
        }
        return cameraCharacteristics
    }

    /**
     * Linear search by name; TextUtils.equals treats two nulls as equal, and the result is null
     * when nothing matches.
     */
    private fun getVideoDevice(deviceName: String): VideoDevice? {
        _videoDevices.forEach { videoDevice ->
            if (TextUtils.equals(videoDevice.deviceName, deviceName)) {
                return videoDevice
            }
        }
        return null
    }

    private fun updateVideoDevices() {
        Logger.v("[CameraManager] updateVideoDevices()")
        // Cleared first, so a repeated call rebuilds the list instead of appending duplicates.
        _videoDevices.clear()
        // Camera2 is used when the platform supports it; otherwise it falls back to the Camera1
        // enumerator.
        cameraEnumerator =
            if (Camera2Enumerator.isSupported(context)) Camera2Enumerator(context) else Camera1Enumerator(
                true
            )

        cameraEnumerator.deviceNames.forEach { deviceName ->
            val position = when {
                // Back-facing is checked first, so a name reporting both sides becomes BACK, and
                // one reporting neither becomes UNSPECIFIED.
                cameraEnumerator.isBackFacing(deviceName) -> VideoDevice.Position.BACK
                cameraEnumerator.isFrontFacing(deviceName) -> VideoDevice.Position.FRONT
                else -> VideoDevice.Position.UNSPECIFIED
            }
            val videoDevice =
                VideoDevice.createVideoDevice(deviceName, position, getCameraCharacteristics(deviceName))
            if (!canCauseCrash(videoDevice)) {
                _videoDevices.add(videoDevice)
            }
        }
    }

    fun createVideoCapturerWithCurrentDevice(context: Context): VideoCapturer? {
        Logger.v("[CameraManager] createVideoCapturerWithCurrentDevice(context: $context)")
        // Returns null when no device has been chosen yet.
        return currentVideoDevice?.let { createVideoCapturer(context, it) }
    }

    fun invalidateCapturer() {
        // Only drops the reference, so switchCamera fails with ERR_CAMERA_SWITCH until a new
        // capturer is created.
        cameraVideoCapturer = null
    }

    fun isFrontCamera(): Boolean? {
        // Yields false, not null, when there is no current device, because null compared with
        // FRONT is false.
        return currentVideoDevice?.position == VideoDevice.Position.FRONT
    }

    private var cameraDisconnectedListener: (() -> Unit)? = null
    /**
     * Keeps a single listener, replaced on each call, which is invoked from onCameraDisconnected.
     */
    fun setCameraDisconnectedListener(listener: () -> Unit) {
        cameraDisconnectedListener = listener
    }
}
