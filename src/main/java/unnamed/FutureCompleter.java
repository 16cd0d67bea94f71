package unnamed;

public class FutureCompleter {
    public final CompletionFuture future;

    public FutureCompleter(CompletionFuture future) {
        this.future = future;
    }

    public void set(Object value) {
        future.complete(value);
    }

    public void setException(Throwable error) {
        future.completeExceptionally(error);
    }
}
