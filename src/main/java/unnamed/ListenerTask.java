package unnamed;

public class ListenerTask implements Runnable {
    public final int type;
    public final Object target;

    public ListenerTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        CameraProviderHolder holder = (CameraProviderHolder) target;
        synchronized (holder.lock) {
            holder.entries.clear();
        }
    }
}
