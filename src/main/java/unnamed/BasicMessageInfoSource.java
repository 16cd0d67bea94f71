package unnamed;

public class BasicMessageInfoSource implements MessageInfoSource {
    public static final BasicMessageInfoSource INSTANCE = new BasicMessageInfoSource(0);
    public final int type;

    public BasicMessageInfoSource(int type) {
        this.type = type;
    }

    @Override
    public boolean isSupported(Class cls) {
        return type == 0 && LiteMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public Object messageInfoFor(Class cls) {
        if (!isSupported(cls)) {
            throw new IllegalStateException("Unsupported message type: " + cls.getName());
        }
        return LiteMessageBase.getDefault(cls).dynamicMethod(3, null);
    }
}
