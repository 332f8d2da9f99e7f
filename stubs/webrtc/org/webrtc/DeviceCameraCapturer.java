// Part of the stand-in for WebRTC (not served here): the capturer both enumerators hand out. It delivers no
// frames; switching succeeds for any camera the enumerator lists.
package org.webrtc;

final class DeviceCameraCapturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private final CameraEventsHandler eventsHandler;
    private String cameraName;

    DeviceCameraCapturer(CameraEnumerator enumerator, String cameraName, CameraEventsHandler eventsHandler) {
        this.enumerator = enumerator;
        this.cameraName = cameraName;
        this.eventsHandler = eventsHandler;
    }

    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler, String cameraName) {
        for (String name : enumerator.getDeviceNames()) {
            if (name.equals(cameraName)) {
                this.cameraName = cameraName;
                if (eventsHandler != null) {
                    eventsHandler.onCameraOpening(cameraName);
                }
                if (switchEventsHandler != null) {
                    switchEventsHandler.onCameraSwitchDone(enumerator.isFrontFacing(cameraName));
                }
                return;
            }
        }
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchError("No camera named " + cameraName);
        }
    }
}
