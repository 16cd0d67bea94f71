package unnamed;

public class ShutdownTask implements FutureResolver {
    public final int type;
    public final CameraRuntime runtime;

    public ShutdownTask(int type, CameraRuntime runtime) {
        this.type = type;
        this.runtime = runtime;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        completer.set(null);
        return "CameraX shutdownInternal";
    }
}
