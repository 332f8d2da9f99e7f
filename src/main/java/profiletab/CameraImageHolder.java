package profiletab;

/**
 * Path of the file the camera writes the profile photo into, set when the capture starts and read
 * when its result comes back; null before any capture.
 */
public final class CameraImageHolder {
    public static String cameraImagePath;

    private CameraImageHolder() {
    }
}
