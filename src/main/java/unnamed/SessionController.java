package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class SessionController {
    public final AtomicReference pendingCount = new AtomicReference();
    public int openCount;

    public int getOpenCount() {
        return openCount;
    }

    public void release() {
        openCount = 0;
    }
}
