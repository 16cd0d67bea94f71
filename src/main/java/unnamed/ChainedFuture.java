package unnamed;

public class ChainedFuture {
    public FutureCompleter completer;
    public final CompletionFuture future = FutureAdapter.getFuture(new MultiTypeWrapper(3, this));
}
