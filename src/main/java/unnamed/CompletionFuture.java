package unnamed;

import java.util.concurrent.CompletableFuture;

public class CompletionFuture extends CompletableFuture<Object> {
}
