package unnamed;

public final class TypeCheckingSetter implements ObjectEncoder {
    public static final TypeCheckingSetter INSTANCE = new TypeCheckingSetter();

    static {
        Class<ProtoField> cls = ProtoField.class;
        Class<ProtoField> cls2 = ProtoField.class;
        EncodingSpecs.finish(EncodingSpecs.wrap(ProtoField.class, EncodingSpecs.withTag(EncodingSpecs.wrap(cls2, EncodingSpecs.withTag(EncodingSpecs.wrap(cls, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
