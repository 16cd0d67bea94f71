package unnamed;

import java.util.concurrent.Executor;

public class BiometricState {
    public Executor executor;
    public AuthCallback callback;
    public PromptInfo promptInfo;
    public CryptoHandle cryptoHandle;
    public String negativeTextOverride;
    public boolean confirmingCredential;
    public boolean delayingPrompt;
}
