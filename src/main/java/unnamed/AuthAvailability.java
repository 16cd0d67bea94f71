package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

public class AuthAvailability {
    public final TypedHandle handle;

    public AuthAvailability(TypedHandle handle) {
        this.handle = handle;
    }

    public int canAuthenticate(int authenticators) {
        return ((Context) handle.value).getSystemService(BiometricManager.class).canAuthenticate(authenticators);
    }
}
