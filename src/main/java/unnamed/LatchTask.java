package unnamed;

import java.util.concurrent.CountDownLatch;

public class LatchTask implements Runnable {
    public final Runnable task;
    public final int type;
    public final CountDownLatch latch;

    public LatchTask(Runnable task, int type, CountDownLatch latch) {
        this.task = task;
        this.type = type;
        this.latch = latch;
    }

    @Override
    public void run() {
        task.run();
        latch.countDown();
    }
}
