package unnamed;

import android.content.pm.PackageManager;

public final class FeatureChecks {
    public static boolean hasFaceFeature(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FACE);
    }

    public static boolean hasIrisFeature(PackageManager packageManager) {
        return packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS);
    }
}
