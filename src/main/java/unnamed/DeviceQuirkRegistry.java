package unnamed;

import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.ArrayList;

public final class DeviceQuirkRegistry {
    private static final QuirkSet quirks = load();

    private static QuirkSet load() {
        ArrayList list = new ArrayList();
        if (CloseCameraDeviceOnCameraGraphCloseQuirk.load()) {
            list.add(new CloseCameraDeviceOnCameraGraphCloseQuirk());
        }
        if (ExtraCroppingQuirk.load()) {
            list.add(new ExtraCroppingQuirk());
        }
        if (SmallDisplaySizeQuirk.load()) {
            list.add(new SmallDisplaySizeQuirk());
        }
        return new QuirkSet(list);
    }

    public static QuirkSet getQuirks() {
        return quirks;
    }
}
