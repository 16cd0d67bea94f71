package unnamed;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void setResult(Object result) {
        task.result = result;
        task.complete = true;
    }

    public void setException(Exception exception) {
        task.exception = exception;
        task.complete = true;
    }
}
