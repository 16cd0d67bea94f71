package unnamed;

public class ProtoMessageBuilder {
    public final LiteMessageBase instance;

    public ProtoMessageBuilder(LiteMessageBase defaultInstance) {
        instance = (LiteMessageBase) defaultInstance.dynamicMethod(4, null);
    }

    public LiteMessageBase build() {
        return instance;
    }
}
