package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager.Authenticators;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

public class BiometricPromptFragment extends Fragment {
    public final HandlerHolder handlerHolder = new HandlerHolder();

    public Context getHostContext() {
        return getActivity();
    }

    public BiometricState getBiometricState() {
        return MultiTypeWrapper.obtainViewModel(getActivity());
    }

    public boolean usesDeviceCredential() {
        return (getBiometricState().promptInfo.authenticators & Authenticators.DEVICE_CREDENTIAL) != 0;
    }

    public void showPrompt() {
        BiometricState state = getBiometricState();
        CharSequence negativeText = state.negativeTextOverride != null ? state.negativeTextOverride : state.promptInfo.negativeText;
        BiometricPrompt prompt = new BiometricPrompt.Builder(getActivity()).setTitle(state.promptInfo.title)
                .setNegativeButton(negativeText, state.executor, (dialog, which) -> {
                    if (usesDeviceCredential()) {
                        launchConfirmCredential();
                    } else {
                        state.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, negativeText);
                    }
                }).build();
        BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                state.callback.onAuthenticationSucceeded();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
                state.callback.onAuthenticationError(errorCode, message);
            }

            @Override
            public void onAuthenticationFailed() {
                state.callback.onAuthenticationFailed();
            }
        };
        if (state.cryptoHandle != null) {
            prompt.authenticate(new BiometricPrompt.CryptoObject(state.cryptoHandle.cipher), new CancellationSignal(), state.executor, callback);
        } else {
            prompt.authenticate(new CancellationSignal(), state.executor, callback);
        }
    }

    public void launchConfirmCredential() {
        BiometricState state = getBiometricState();
        Intent intent = getActivity().getSystemService(KeyguardManager.class).createConfirmDeviceCredentialIntent(state.promptInfo.title, null);
        if (intent == null) {
            state.executor.execute(() -> state.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "No device credential"));
            return;
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BiometricState state = getBiometricState();
        state.confirmingCredential = false;
        if (resultCode == Activity.RESULT_OK) {
            state.executor.execute(state.callback::onAuthenticationSucceeded);
        } else {
            state.executor.execute(() -> state.callback.onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled"));
        }
    }
}
