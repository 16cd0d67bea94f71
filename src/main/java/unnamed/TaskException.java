package unnamed;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
