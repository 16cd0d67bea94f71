// Stand-in for a CameraX device quirk: present when the system property camera.quirks names it.
package androidx.camera.camera2.compat.quirk;

public class SmallDisplaySizeQuirk {
    public static boolean load() {
        return ("," + System.getProperty("camera.quirks") + ",").contains(",SmallDisplaySizeQuirk,");
    }
}
