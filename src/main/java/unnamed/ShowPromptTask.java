package unnamed;

public class ShowPromptTask implements Runnable {
    public final BiometricPromptFragment fragment;

    public ShowPromptTask(BiometricPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPrompt();
    }
}
