package common;

/**
 * Whether the connected ring works the gesture camera: set when the ring reports its shutter
 * state, cleared when the connection drops.
 */
public class CameraFeatures {

    private static volatile boolean supported;

    public static boolean isSupported() {
        return supported;
    }

    public static void setCameraState(boolean state) {
        supported = state;
    }
}
