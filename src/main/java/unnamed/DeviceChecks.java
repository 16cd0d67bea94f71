package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceChecks {
    public static boolean hasBiometricSupport(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
