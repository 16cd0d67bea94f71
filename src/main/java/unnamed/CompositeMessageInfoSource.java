package unnamed;

public class CompositeMessageInfoSource implements MessageInfoSource {
    public final MessageInfoSource[] sources;

    public CompositeMessageInfoSource(MessageInfoSource[] sources) {
        this.sources = sources;
    }

    @Override
    public boolean isSupported(Class cls) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object messageInfoFor(Class cls) {
        for (MessageInfoSource source : sources) {
            if (source.isSupported(cls)) {
                return source.messageInfoFor(cls);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
