package unnamed;

public class FactoryHolder implements ModelFactory {
    public static FactoryHolder newInstanceFactory;
    public final int type;

    public FactoryHolder(int type) {
        this.type = type;
    }

    @Override
    public Object create(Class cls, CreationParams params) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
