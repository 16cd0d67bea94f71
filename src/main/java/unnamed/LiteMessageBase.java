package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class LiteMessageBase {
    private static final ConcurrentHashMap<Class, LiteMessageBase> defaults = new ConcurrentHashMap<>();

    public static void registerDefault(Class cls, LiteMessageBase defaultInstance) {
        defaults.put(cls, defaultInstance);
    }

    public static LiteMessageBase getDefault(Class cls) {
        try {
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return defaults.get(cls);
    }

    public abstract Object dynamicMethod(int method, LiteMessageBase message);

    public boolean isInitialized() {
        return (Byte) dynamicMethod(1, null) == 1;
    }

    public ProtoMessageBuilder newBuilderForType() {
        return (ProtoMessageBuilder) dynamicMethod(5, null);
    }
}
