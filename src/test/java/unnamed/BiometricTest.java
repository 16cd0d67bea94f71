package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BiometricTest {
    final ArrayList<String> events = new ArrayList<>();
    int executed;
    final Executor executor = task -> {
        executed++;
        task.run();
    };
    final AuthCallback callback = new AuthCallback() {
        public void onAuthenticationSucceeded() {
            events.add("success");
        }

        public void onAuthenticationError(int errorCode, CharSequence message) {
            events.add("error " + errorCode);
        }

        public void onAuthenticationFailed() {
            events.add("failed");
        }
    };
    final ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
    final HostActivity activity = controller.get();

    MultiTypeWrapper start(int authenticators) {
        MultiTypeWrapper wrapper = new MultiTypeWrapper(activity, executor, callback);
        wrapper.startBiometricAuthentication(new PromptInfo("Unlock", "Cancel", authenticators), null);
        return wrapper;
    }

    void clickNegative() {
        Object button = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
        DialogInterface.OnClickListener listener = ReflectionHelpers.getField(button, "listener");
        ((Executor) ReflectionHelpers.getField(button, "executor")).execute(() -> listener.onClick(null, DialogInterface.BUTTON_NEGATIVE));
    }

    void canAuthenticate(boolean biometric, boolean secure) {
        ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(biometric);
        shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(secure);
    }

    @Test
    public void startAuthenticationShowsPromptAndReportsThroughExecutor() {
        MultiTypeWrapper wrapper = start(0);
        Object fragment = activity.getFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment");
        assertTrue(fragment instanceof BiometricPromptFragment);
        wrapper.startBiometricAuthentication(new PromptInfo("Unlock", "Cancel", 0), null);
        assertSame(fragment, activity.getFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        start(0);
        ShadowBiometricPrompt.failCurrentSessionOnce();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "locked");
        start(0);
        clickNegative();
        assertEquals(java.util.List.of("success", "failed", "error 7", "error 13"), events);
        assertEquals(4, executed);
    }

    @Test
    public void deviceCredentialButtonLaunchesConfirmScreen() {
        canAuthenticate(true, true);
        start(BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        assertEquals("Use password", MultiTypeWrapper.obtainViewModel(activity).negativeTextOverride);
        clickNegative();
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void confirmCredentialResultReachesCallback() {
        canAuthenticate(false, true);
        start(BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        assertTrue(MultiTypeWrapper.obtainViewModel(activity).confirmingCredential);
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertFalse(MultiTypeWrapper.obtainViewModel(activity).confirmingCredential);
        start(BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        canAuthenticate(false, false);
        start(BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        assertEquals(java.util.List.of("success", "error 10", "error 14"), events);
    }

    @Test
    public void viewModelIsOnePerActivity() {
        new MultiTypeWrapper(activity, executor, callback);
        BiometricState state = MultiTypeWrapper.obtainViewModel(activity);
        assertSame(state, MultiTypeWrapper.obtainViewModel(activity));
        assertSame(executor, state.executor);
        assertSame(callback, state.callback);
        assertNull(MultiTypeWrapper.obtainViewModel(activity.getApplication()));
    }

    @Test
    public void dispatchToLooperRunsPendingTransactions() {
        activity.getFragmentManager().beginTransaction().add(new android.app.Fragment(), "pending").commit();
        assertNull(activity.getFragmentManager().findFragmentByTag("pending"));
        new MultiTypeWrapper(0, activity).dispatchToLooper();
        assertNotNull(activity.getFragmentManager().findFragmentByTag("pending"));
    }

    @Test
    public void nullExecutorIsRejected() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new MultiTypeWrapper(activity, null, callback));
        assertEquals("Executor must not be null.", e.getMessage());
    }

    @Test
    public void noFragmentAfterStateSaved() {
        controller.pause().stop().saveInstanceState(new Bundle());
        start(0);
        assertNull(activity.getFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
    }

    @Test
    public void delayedPromptShowsAfter600ms() {
        MultiTypeWrapper.obtainViewModel(activity).delayingPrompt = true;
        start(0);
        ShadowLooper.idleMainLooper(599, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    }
}
