package unnamed;

public interface MessageInfoSource {
    boolean isSupported(Class cls);

    Object messageInfoFor(Class cls);
}
