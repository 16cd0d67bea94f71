package unnamed;

public final class FutureUtils {
    public static void whenDone(CompletionFuture future, Runnable task) {
        future.whenComplete((result, error) -> task.run());
    }
}
