package unnamed;

public interface LiteMessageView {
    boolean isInitialized();
}
