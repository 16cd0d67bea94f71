package unnamed;

public class PendingTask {
    public boolean complete;
    public Object result;
    public Exception exception;
}
