package unnamed;

public class PromptInfo {
    public final CharSequence title;
    public final CharSequence negativeText;
    public final int authenticators;

    public PromptInfo(CharSequence title, CharSequence negativeText, int authenticators) {
        this.title = title;
        this.negativeText = negativeText;
        this.authenticators = authenticators;
    }
}
