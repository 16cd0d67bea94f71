package unnamed;

public interface ModelFactory {
    Object create(Class cls, CreationParams params);
}
