package unnamed;

public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer);
}
