package unnamed;

import java.util.concurrent.Callable;

public class DispatchTask implements Runnable {
    public final Callable callable;
    public final int type;
    public final TaskSource source;

    public DispatchTask(Callable callable, int type, TaskSource source) {
        this.callable = callable;
        this.type = type;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
