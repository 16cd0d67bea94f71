package unnamed;

public interface ObjectEncoder {
    void encode(Object value, Object context);
}
