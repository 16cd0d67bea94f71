package unnamed;

public class CleanupTask implements Runnable {
    public final int type;
    public final Object target;

    public CleanupTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        ((CameraProviderHolder) target).bound.clear();
    }
}
