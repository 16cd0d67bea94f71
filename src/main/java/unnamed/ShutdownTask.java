package unnamed;

public class ShutdownTask implements FutureResolver {
    public final int type;

    public ShutdownTask(int type, CameraRuntime runtime) {
        this.type = type;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
