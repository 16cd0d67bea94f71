package unnamed;

public final class DoneFuture {
    public static final CompletionFuture INSTANCE = new CompletionFuture();

    static {
        INSTANCE.complete(null);
    }
}
