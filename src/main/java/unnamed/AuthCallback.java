package unnamed;

public interface AuthCallback {
    void onAuthenticationSucceeded();

    void onAuthenticationError(int errorCode, CharSequence message);

    void onAuthenticationFailed();
}
