/*
 * Message class whose state is one payload slot plus an int that records which payload case is
 * set. The runtime drives it through dynamicMethod, which serves by operation number the default
 * instance, new instances, builders and schema info naming three payload classes.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase implements LiteMessageView {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private Object payload_;
    private int payloadCase_ = 0;

    static {
        // The single default instance is created and registered with the base class at class load,
        // before any builder or schema request needs it.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        LiteMessageBase.registerDefault(ProtoMessage.class, protoMessage);
    }

    @Override
    public final Object dynamicMethod(int i, LiteMessageBase message) {
        // Operation numbers are shifted down by one; any unknown number returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusPayload.class, ErrorPayload.class, ResultPayload.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
