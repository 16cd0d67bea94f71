// Stand-in for a device's camera quirk of CameraX, which can't be had here: the device has it when the
// system property camera.quirks, a comma-separated list, names this class.
package androidx.camera.camera2.compat.quirk;

import java.util.Arrays;

public class CloseCameraDeviceOnCameraGraphCloseQuirk {
    public static boolean load() {
        return Arrays.asList(System.getProperty("camera.quirks", "").split(",")).contains("CloseCameraDeviceOnCameraGraphCloseQuirk");
    }
}
