package unnamed;

public final class FutureAdapter {
    public static CompletionFuture getFuture(FutureResolver resolver) {
        CompletionFuture future = new CompletionFuture();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return future;
    }
}
