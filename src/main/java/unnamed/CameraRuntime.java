package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class CameraRuntime {
    public final CameraCoordinator coordinator = new CameraCoordinator();
    public final Object lock = new Object();
    public int state = 1;
    public final HandlerThread schedulerThread = new HandlerThread("CameraX-scheduler");
    public final Handler handler;
    public CompletionFuture shutdownFuture = DoneFuture.INSTANCE;

    public CameraRuntime() {
        schedulerThread.start();
        handler = new Handler(schedulerThread.getLooper());
    }

    public static void stopThread(HandlerThread thread) {
        thread.quitSafely();
    }
}
