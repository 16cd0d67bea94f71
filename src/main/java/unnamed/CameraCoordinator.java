package unnamed;

public class CameraCoordinator {
    public CompletionFuture readyFuture = new CompletionFuture();
}
